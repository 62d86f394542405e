#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aars, target/test-aars), puts their classes on the class
# paths, links the app's and the AARs' resources and assets with Debian's aapt (R classes and resources.ap_), and
# tells Robolectric where the manifest and the resources are.
set -euo pipefail
T=$1; FRAMEWORK=$2; ROOT=$(cd "$(dirname "$0")/.." && pwd)
unpack() { # aar folder, classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar"); fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$2" && jar xf "$j")
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"
# A class that stubs/ replaces (e.g. dagger-android-support's fragments, built against the old
# support library) is compiled from stubs/, not taken from an AAR.
(cd "$ROOT/stubs" && find . -name '*.java' -o -name '*.kt') | sed 's#^\./##; s#\.[a-z]*$##' |
  while read -r c; do rm -f "$T/classes/$c.class" "$T/classes/$c"\$*.class; done
res=(-S "$ROOT/src/main/res"); pkgs=(); assets=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=club.dalvevan.vdh
PROPS
