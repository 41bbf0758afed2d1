#!/usr/bin/env python3
"""Moves first-commit files that now compile from build/pending.txt into the build.

Usage: build/promote.py [FILE ...]   (paths under src/main/java; default: every pending .java)
Compiles the staged files plus the candidates with javac, drops each candidate that has an
error (or names one that has), and repeats until the rest compile; those leave pending.txt.
Run `mvn -q -B generate-sources` once first (R and the class path), and build/app/aapt.sh
again after a change under src/main/res. .kt files are not tried.
"""
import os, re, shutil, subprocess, sys, tempfile, fcntl

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
PENDING = os.path.join(ROOT, "build/pending.txt")
APP = os.path.join(ROOT, "build/app")


def classpath():
    out = os.path.join(APP, "target/classpath.txt")
    if not os.path.exists(out):
        subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=compile",
                        "-Dmdep.outputFile=" + out], cwd=APP, check=True)
    jars = [j for j in open(out).read().strip().split(":")
            if "android-libs" not in j and "/junit/" not in j and "org/robolectric/robolectric/" not in j]
    return ":".join(jars + [os.path.join(ROOT, "build/libs/target/classes")])


def main():
    pending = [l.strip() for l in open(PENDING) if l.strip()]
    pset = set(pending)
    cands = [os.path.relpath(os.path.abspath(a), SRC) for a in sys.argv[1:]] or pending
    cands = [c for c in cands if c in pset and c.endswith(".java")]
    staged = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel not in pset and rel.endswith(".java"):
                staged.append(rel)
    rdir = tempfile.mkdtemp()
    with open(os.path.join(APP, "target/aapt.lock"), "w") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        shutil.copytree(os.path.join(APP, "target/generated-sources/r"), rdir, dirs_exist_ok=True)
    rfiles = [os.path.join(d, f) for top in (rdir, os.path.join(ROOT, "stubs"))
              for d, _, fs in os.walk(top) for f in fs if f.endswith(".java")]
    cp = classpath()
    cands = set(cands)
    while True:
        with tempfile.TemporaryDirectory() as out, tempfile.NamedTemporaryFile("w", suffix=".txt") as args:
            args.write("\n".join([os.path.join(SRC, f) for f in staged + sorted(cands)] + rfiles))
            args.flush()
            r = subprocess.run(["javac", "-d", out, "-cp", cp, "-sourcepath", "", "-proc:none", "-nowarn",
                                "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "1000000", "@" + args.name],
                               capture_output=True, text=True)
        bad = {os.path.relpath(m, SRC) for m in re.findall(r"^(/\S+\.java):\d+: error", r.stderr, re.M)}
        if r.returncode == 0 or not bad:
            break
        broken = bad - cands
        if broken:
            print("staged files do not compile:", *sorted(broken)[:20], sep="\n  ")
            print(r.stderr[:5000])
            sys.exit(1)
        cands -= bad
        print(f"{len(bad)} dropped, {len(cands)} left", flush=True)
    if r.returncode != 0 and cands:
        print(r.stderr[:5000]); sys.exit(1)
    with open(PENDING + ".lock", "w") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        now = [l.strip() for l in open(PENDING) if l.strip()]
        open(PENDING, "w").write("".join(l + "\n" for l in now if l not in cands))
    print(f"promoted {len(cands)}:", *sorted(cands), sep="\n  ")


if __name__ == "__main__":
    main()
