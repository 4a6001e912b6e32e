#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# every AAR to target/aars/main/*.aar (compile scope) and target/aars/test/*.aar (all scopes).
# Does what the Android Gradle plugin would do, with JDK tools (jar) and Debian's aapt:
#   0. jetify the AARs named in JETIFY (built on the old support library), unpack each X.aar
#      into a folder X/ beside it, and
#   1. classes.jar and libs/*.jar of each main AAR  -> target/classes      (compile + test class path)
#      the same of each test-only AAR               -> target/test-classes (test class path)
#   2. aapt package: R.java for the app and for every library package (--extra-packages), and
#      target/resources.ap_ (binary resources + binary manifest) for Robolectric
#   3. target/test-classes/com/android/tools/test_config.properties, which Robolectric reads to
#      find the manifest, the resource apk and the assets
# Usage: android-prebuild.sh BASEDIR TARGETDIR [AAPT] [FRAMEWORK_RES_APK] [JETIFY]
set -euo pipefail

base=$(cd "$1" && pwd)
target=$2
aapt=${3:-aapt}
framework=${4:-/usr/share/android-framework-res/framework-res.apk}
jetify=" ${5:-} "
manifest=$base/src/main/AndroidManifest.xml
res=$base/src/main/res
assets=$base/src/main/assets

command -v "$aapt" >/dev/null || { echo "android-prebuild: '$aapt' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-prebuild: $framework missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# ---- 0+1. unpack each AAR (jar xf reads any zip) and put its classes on a class path -------------
# main AARs -> target/classes (javac's and surefire's class path include it); AARs only in test
# scope (e.g. androidx.test:monitor) -> target/test-classes. Done once per AAR (re-done when the
# .aar is newer than its folder); an AAR dropped from the pom leaves its classes until `mvn clean`.
extract() { # jar dest
  (cd "$2" && jar xf "$1")
  rm -f "$2/META-INF/MANIFEST.MF"
}
# ---- 0. Jetifier: X.aar -> X.aar rewritten to AndroidX (once; the original is kept as X.aar.orig)
jobs=()
for scope in main test; do
  for a in "$target/aars/$scope"/*.aar; do
    [ -f "$a" ] && [[ "$jetify" == *" $(basename "$a" .aar) "* ]] || continue
    [ -f "$a.orig" ] && [ "$a" -nt "$a.orig" ] && continue   # already jetified
    mv "$a" "$a.orig"; jobs+=("$a.orig" "$a")
  done
done
if [ ${#jobs[@]} -gt 0 ]; then
  java -cp "$target/jetifier/*" "$base/tools/Jetify.java" "${jobs[@]}"
  for ((i = 1; i < ${#jobs[@]}; i += 2)); do touch "${jobs[$i]}"; done
fi

for scope in main test; do
  for a in "$target/aars/$scope"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    [ -d "$d" ] && [ ! "$a" -nt "$d" ] && continue
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
    if [ "$scope" = main ]; then dest=$target/classes
    elif [ -f "$target/aars/main/$(basename "$a")" ]; then continue   # already in target/classes
    else dest=$target/test-classes; fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$dest"
    done
  done
done

# ---- 2. aapt: R.java + resources.ap_ ---------------------------------------------------------
# -S order = precedence (first wins): the app's res, then each AAR's res (overlays, hence
# --auto-add-overlay). Every AAR that has an R.txt with entries gets its own R class
# (androidx.appcompat.R, com.google.android.material.R, ...) through --extra-packages, with the
# same ids as the app's R, as AGP does for an app.
res_args=()
[ -d "$res" ] && res_args+=(-S "$res")
pkgs=()
for d in "$target"/aars/main/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && res_args+=(-S "${d}res")
  if [ -s "${d}R.txt" ] || [ -d "${d}res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$assets" ] && asset_args+=(-A "$assets")

rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
"$aapt" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

# ---- 3. Robolectric: where the manifest / resources / assets are -----------------------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_merged_assets=$assets
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-prebuild: R for $app_pkg + $(echo "$extra" | tr ':' '\n' | wc -l) library packages, $target/resources.ap_"
