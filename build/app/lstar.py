#!/usr/bin/env python3
"""Puts android:lStar back into each R's ColorStateListItem styleable.

androidx.core reads R.styleable.ColorStateListItem_android_lStar; the attr came with API 31, so
Android 10's aapt can't link it and aapt.sh takes it out. This adds its framework id (the value
of android.R.attr.lStar) after the other framework attrs, keeping the array sorted, and moves
the later indexes up by one.
"""
import os, re, sys

LSTAR = 0x01010647
for d, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        if f != "R.java":
            continue
        p = os.path.join(d, f)
        t = open(p).read()
        m = re.search(r"(public static final int\[\] ColorStateListItem = \{\s*)([^}]*?)(\s*\};)", t)
        if not m or "ColorStateListItem_android_lStar" in t:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        t = t[:m.start(2)] + ", ".join("0x%08x" % i for i in ids) + t[m.end(2):]

        def shift(k):
            n = int(k.group(2))
            return k.group(1) + str(n + 1 if n >= pos else n) + ";"
        t = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);", shift, t)
        t = t.replace("public static final int[] ColorStateListItem = {",
                      "public static final int ColorStateListItem_android_lStar = %d;\n"
                      "        public static final int[] ColorStateListItem = {" % pos, 1)
        open(p, "w").write(t)
