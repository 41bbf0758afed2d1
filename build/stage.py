#!/usr/bin/env python3
"""Stages the app's sources for the build.

Usage: build/stage.py OUTDIR
Copies src/main/java to OUTDIR, leaving out the files that build/pending.txt lists (those that
do not compile yet). The files that build/pared.txt lists (AppComponent, which names every
screen's subcomponent, and DaggerAppComponent, its implementation) are pared on the way: a line
that names a class whose file is still pending is left out of the staged copy; a line of
pared.txt naming two files ("A B") also leaves out each method of A that B's pared copy does
not implement. So the screens that compile and have their subcomponent's implementation join
the build before the last of them does. The sources themselves stay whole.
"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")


def read_list(name):
    path = os.path.join(ROOT, "build", name)
    return [l.strip() for l in open(path) if l.strip() and not l.startswith("#")] if os.path.exists(path) else []


def source_of(dotted):
    """The file under src/main/java that declares the class a dotted name starts with, or None."""
    parts = dotted.split(".")
    for n in range(len(parts), 0, -1):
        for ext in (".java", ".kt"):
            rel = "/".join(parts[:n]) + ext
            if os.path.exists(os.path.join(SRC, rel)):
                return rel
    return None


def pare(rel, text, pending):
    """The text of rel without the lines that name a class whose file is in pending."""
    package = os.path.dirname(rel)
    out_names = set()
    for m in re.finditer(r"^import\s+([\w.]+)\s*;", text, re.M):
        src = source_of(m.group(1))
        if src in pending:
            out_names.add(m.group(1).rsplit(".", 1)[1])
    kept = []
    for line in text.splitlines(keepends=True):
        s = line.strip()
        if s.startswith(("package ", "*", "/*", "//")) or not s:
            kept.append(line)
            continue
        m = re.match(r"import\s+([\w.]+)\s*;", s)
        if m:
            if source_of(m.group(1)) not in pending:
                kept.append(line)
            continue
        out = False
        for name in re.findall(r"\b[A-Za-z_][\w]*(?:\.[A-Za-z_]\w*)*", s):
            first = name.split(".")[0]
            if first in out_names:
                out = True
            elif "." in name and source_of(name) in pending:
                out = True
            elif first[:1].isupper() and os.path.join(package, first + ".java") in pending:
                out = True
            if out:
                break
        if not out:
            kept.append(line)
    return "".join(kept)


def pare_all(rel, text, pending):
    """pare(), and for an "A B" line of pared.txt, also drop A's methods that B does not implement."""
    text = pare(rel, text, pending)
    for line in read_list("pared.txt"):
        names = line.split()
        if names[0] == rel and len(names) > 1 and os.path.exists(os.path.join(SRC, names[1])):
            impl = pare(names[1], open(os.path.join(SRC, names[1])).read(), pending)
            done = set(re.findall(r"\bpublic\s+[\w.<>, ]+?\s+(\w+)\s*\(", impl))
            text = "".join(l for l in text.splitlines(keepends=True)
                           if not (m := re.match(r"\s*[\w.<>, ]+?\s+(\w+)\s*\([^)]*\)\s*;", l)) or m.group(1) in done)
    return text


def pared_files():
    return {l.split()[0] for l in read_list("pared.txt")}


def main():
    dest = sys.argv[1]
    pending = set(read_list("pending.txt"))
    pared = pared_files()
    staged = set()
    for d, _, fs in os.walk(SRC):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel in pending:
                continue
            staged.add(rel)
            target = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if rel in pared:
                text = pare_all(rel, open(os.path.join(SRC, rel)).read(), pending).encode()
            else:
                text = open(os.path.join(SRC, rel), "rb").read()
            # A file whose content is unchanged keeps its time, so the compilers find nothing stale.
            if not os.path.exists(target) or open(target, "rb").read() != text:
                open(target, "wb").write(text)
    for d, _, fs in os.walk(dest):
        for f in fs:
            if os.path.relpath(os.path.join(d, f), dest) not in staged:
                os.remove(os.path.join(d, f))


if __name__ == "__main__":
    main()
