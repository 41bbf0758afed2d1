#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar-files into target/aar/<name>/ and merges the
# classes of all of them into target/classes, this module's jar (all but androidx.test:monitor,
# which the app's tests put on their class path).
set -e
cd "$(dirname "$0")/target"
# Unpacked already, and no AAR came since: nothing to do.
[ -f aar/.unpacked ] && [ -z "$(find aar-files -newer aar/.unpacked -print -quit)" ] && exit 0
rm -rf aar && mkdir -p aar classes
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "aar/$n" && unzip -q -o "$f" -d "aar/$n"
  [ "$n" = monitor ] && continue  # test class path only
  for j in "aar/$n/classes.jar" "aar/$n"/libs/*.jar; do
    [ -f "$j" ] && { unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d classes || [ $? -eq 11 ]; }
  done
done
touch aar/.unpacked
exit 0
