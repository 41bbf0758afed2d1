#!/usr/bin/env python3
"""Moves first-commit files that now compile from build/pending.txt into the build.

Usage: build/promote.py [FILE ...]   (paths under src/main/java; default: every pending .java)
Compiles the staged files plus the candidates with javac, drops each candidate that has an
error (or names one that has), and repeats until the rest compile; those leave pending.txt.
Run `mvn -q -B generate-sources` once first (R and the class path), and build/app/aapt.sh
again after a change under src/main/res. The staged and candidate .kt files are compiled first with
kotlinc, seeing the Java; a .kt candidate with an error leaves the set like a Java one.
"""
import atexit, os, re, shutil, subprocess, sys, tempfile, fcntl

import stage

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


KOTLINC_POM = """<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>kotlinc</artifactId><version>1</version><dependencies><dependency>
<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>%s</version>
</dependency></dependencies></project>"""


def kotlinc(cp, sources, out):
    """Compiles the staged Kotlin (seeing the staged Java) into out; returns kotlinc's errors."""
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    version = re.search(r"<kotlin.version>([^<]+)<", pom).group(1)
    d = os.path.join(APP, "target/kotlinc")
    kcp = os.path.join(d, "classpath.txt")
    if not os.path.exists(kcp):
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "pom.xml"), "w").write(KOTLINC_POM % version)
        subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=" + kcp], cwd=d, check=True)
    compose = os.path.expanduser("~/.m2/repository/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/"
                                 f"{version}/kotlin-compose-compiler-plugin-embeddable-{version}.jar")
    with tempfile.NamedTemporaryFile("w", suffix=".txt") as args:
        args.write("\n".join(sources))
        args.flush()
        r = subprocess.run(["java", "-cp", open(kcp).read().strip(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                            "-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "17", "-Xplugin=" + compose,
                            "-cp", cp, "-d", out, "@" + args.name], capture_output=True, text=True)
    return r.stdout + r.stderr if r.returncode else ""


def source(rel, pending, tmp):
    """The path to compile rel from: the file itself, or its pared copy (see build/stage.py) in tmp."""
    if rel not in PARED:
        return os.path.join(SRC, rel)
    path = os.path.join(tmp, "pared-src", rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write(stage.pare_all(rel, open(os.path.join(SRC, rel)).read(), pending))
    return path


PARED = stage.pared_files()


def main():
    pending = [l.strip() for l in open(PENDING) if l.strip()]
    pset = set(pending)
    cands = [os.path.relpath(os.path.abspath(a), SRC) for a in sys.argv[1:]] or pending
    cands = {c for c in cands if c in pset and c.endswith((".java", ".kt"))}
    staged = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel not in pset and rel.endswith((".java", ".kt")):
                staged.append(rel)
    rdir = tempfile.mkdtemp()
    atexit.register(shutil.rmtree, rdir, True)
    with open(os.path.join(APP, "target/aapt.lock"), "w") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        shutil.copytree(os.path.join(APP, "target/generated-sources/r"), rdir, dirs_exist_ok=True)
    rfiles = [os.path.join(d, f) for top in (rdir, os.path.join(ROOT, "stubs"))
              for d, _, fs in os.walk(top) for f in fs if f.endswith(".java")]
    cp0 = classpath()
    kts = [f for f in staged if f.endswith(".kt")]
    staged = [f for f in staged if f.endswith(".java")]
    kstubs = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(ROOT, "stubs")) for f in fs if f.endswith(".kt")]
    while True:
        # Kotlin first (staged and candidate .kt, seeing the staged and candidate Java), then javac; a candidate
        # with an error leaves the set, and both run again until neither drops one.
        kc = sorted(c for c in cands if c.endswith(".kt"))
        jc = sorted(c for c in cands if c.endswith(".java"))
        cp = cp0
        if kts or kc:
            kout = tempfile.mkdtemp()
            atexit.register(shutil.rmtree, kout, True)
            atexit.register(shutil.rmtree, kout + "-src", True)
            err = kotlinc(cp, [source(f, pset - cands, kout + "-src") for f in kts + kc + staged + jc] + rfiles + kstubs, kout)
            if err:
                bad = {os.path.relpath(m, SRC) for m in re.findall(r"^(/\S+\.kt):\d+:\d+: error", err, re.M)}
                if not bad & cands or bad - cands:
                    print("staged Kotlin does not compile:\n" + err[:5000])
                    sys.exit(1)
                cands -= bad
                print(f"{len(bad)} dropped (Kotlin), {len(cands)} left", flush=True)
                continue
            cp = kout + ":" + cp
        with tempfile.TemporaryDirectory() as out, tempfile.NamedTemporaryFile("w", suffix=".txt") as args:
            args.write("\n".join([source(f, pset - cands, out) for f in staged + jc] + rfiles))
            args.flush()
            r = subprocess.run(["javac", "-d", out, "-cp", cp, "-sourcepath", "", "-proc:none", "-nowarn",
                                "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "1000000", "@" + args.name],
                               capture_output=True, text=True)
        bad = {m.split("/pared-src/")[1] if "/pared-src/" in m else os.path.relpath(m, SRC) for m in re.findall(r"^(/\S+\.java):\d+: error", r.stderr, re.M)}
        if r.returncode == 0 or not bad:
            break
        broken = bad - cands
        if broken:
            print("staged files do not compile:", *sorted(broken)[:20], sep="\n  ")
            print(r.stderr[:5000])
            sys.exit(1)
        cands -= bad
        print(f"{len(bad)} dropped, {len(cands)} left", flush=True)
        if os.environ.get("PROMOTE_VERBOSE"):
            print(r.stderr)
    if r.returncode != 0 and cands:
        print(r.stderr[:5000]); sys.exit(1)
    with open(PENDING + ".lock", "w") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        now = [l.strip() for l in open(PENDING) if l.strip()]
        open(PENDING, "w").write("".join(l + "\n" for l in now if l not in cands))
    print(f"promoted {len(cands)}:", *sorted(cands), sep="\n  ")


if __name__ == "__main__":
    main()
