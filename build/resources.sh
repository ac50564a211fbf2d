#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes on the class path
# (target/classes, or target/test-classes for test-only AARs), and links the app's resources with
# theirs through Debian's aapt2 into R classes and the resource apk that Robolectric loads.
set -euo pipefail
T="$1"; PKG="$2"; BASE="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
A="$T/aar"; mkdir -p "$A/flat" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
extra=(); links=()
unpack() { # aar, classes dir
  local aar="$1" out="$2" name dir
  name="$(basename "$aar" .aar)"; dir="$A/x/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$A/flat/$name.zip"
    fi
    touch "$dir/.done"
  fi
  [ -f "$A/flat/$name.zip" ] && links+=(-R "$A/flat/$name.zip")
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  return 0
}
for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done
links=()
for aar in "$T"/aars/main/*.aar; do n="$(basename "$aar" .aar)"; [ -f "$A/flat/$n.zip" ] && links+=(-R "$A/flat/$n.zip"); done
rm -f "$A/app.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$A/app.zip"
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
# The app's own packages that read R besides the manifest package.
extra+=(com.teldatra.main)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${links[@]}" -R "$A/app.zip" --java "$T/generated-sources/r" \
  --custom-package "$PKG" --extra-packages "$(IFS=:; echo "${extra[*]}")" "${assets[@]}"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
