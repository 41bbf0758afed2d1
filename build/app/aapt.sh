#!/bin/bash
# Links src/main/AndroidManifest.xml, src/main/res and the AARs' resources with Debian's aapt
# (packages aapt and android-framework-res) into R.java for the app and for every library
# package, and into target/resources.ap_, the resource package that Robolectric reads.
set -e
APP="$(cd "$(dirname "$0")" && pwd)"
ROOT="$(cd "$APP/../.." && pwd)"
T="$APP/target"
AARS="$ROOT/build/libs/target/aar"
mkdir -p "$T"
exec 9>"$T/aapt.lock" && flock 9  # one link at a time; build/promote.py reads R under it too
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Linked already, and nothing it reads has changed since (a folder's time changes as files come and go).
[ -f "$T/aapt.done" ] && [ -z "$(find "$ROOT/src/main/res" "$ROOT/src/main/AndroidManifest.xml" "$ROOT/src/main/assets" \
  "$AARS" "$APP/aapt.sh" "$APP/lstar.py" -newer "$T/aapt.done" -print -quit 2>/dev/null)" ] && exit 0
# R and the test config are made in $NEW, then only the files whose content changed are copied over,
# so an unchanged tree leaves the compilers nothing stale.
NEW="$T/aapt-new"
rm -rf "$T/libres" "$NEW"
mkdir -p "$T/libres" "$NEW/r" "$NEW/config/com/android/tools" "$T/assets"
S=(-S "$ROOT/src/main/res")
PKGS=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  [ "$n" = monitor ] && continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # Library code reads its own R, so each package with resources gets one.
  [ -s "$d/R.txt" ] && PKGS+=("$pkg")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$T/libres/$n"
  # The framework here is Android 10: resources for API 30 and up name attrs it lacks.
  rm -rf "$T/libres/$n"/*-v3[0-9] "$T/libres/$n"/*-v3[0-9]-*
  # What this aapt (Android 10) can't read: <macro> (Material >= 1.9), bare <id name=".."/>
  # items in values.xml, and attrs that a library defines twice.
  for v in "$T/libres/$n"/values*/*.xml; do
    [ -f "$v" ] || continue
    sed -i -e '/<macro /d' -e 's#<id name=\("[^"]*"\)/>#<item type="id" name=\1/>#g' \
      -e 's#<dimen name=\("[^"]*"\)>\([0-9.]*%\)</dimen>#<item name=\1 type="dimen">\2</item>#' \
      -e 's#<attr format="[a-z]*" name="android:\([A-Za-z]*\)"/>#<attr name="android:\1"/>#' "$v"
  done
  # android:lStar came with API 31.
  sed -i '/<attr name="android:lStar"\/>/d' "$T/libres/$n"/values*/*.xml 2>/dev/null || true
  find "$T/libres/$n" -path '*/color*' -name '*.xml' -exec sed -i 's#android:lStar="[^"]*"##g' {} +
  # aapt2 takes ids that a layout names before it declares them; this aapt wants "@+id/".
  find "$T/libres/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  S+=(-S "$T/libres/$n")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
done
[ -d "$ROOT/src/main/assets" ] && cp -r "$ROOT/src/main/assets/." "$T/assets/"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx 'com.melrinia.mobile' | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" "${S[@]}" -A "$T/assets" \
  -I "$FRAMEWORK" -J "$NEW/r" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
python3 "$APP/lstar.py" "$NEW/r"
cat > "$NEW/config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.melrinia.mobile
PROPS
sync_tree() {
  mkdir -p "$2"
  (cd "$1" && find . -type f) | while read -r f; do
    mkdir -p "$2/$(dirname "$f")"
    cmp -s "$1/$f" "$2/$f" || cp "$1/$f" "$2/$f"
  done
  (cd "$2" && find . -type f) | while read -r f; do [ -e "$1/$f" ] || rm "$2/$f"; done
}
# Kotlin's incremental compile keeps the resource ids it inlined: new ids start it afresh.
diff -rq "$NEW/r" "$T/generated-sources/r" >/dev/null 2>&1 || rm -rf "$T/kotlin-ic"
sync_tree "$NEW/r" "$T/generated-sources/r"
sync_tree "$NEW/config" "$T/generated-test-config"
touch "$T/aapt.done"
