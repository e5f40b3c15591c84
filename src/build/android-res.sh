#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources), with Debian's aapt v1:
#  1. unzips each AAR that target/aar-files holds into target/aar/<file name>/ (those in classes/ give
#     classes only: their resources are aapt2-only),
#  2. puts its classes.jar (and libs/*.jar) into target/classes, or target/test-classes for test AARs,
#  3. mends the two aapt2-only constructs that aapt v1 rejects (<id name=".."/>, android:lStar),
#  4. runs aapt over the app's res and every AAR's res and assets: R.java for the app packages and
#     each library package into target/generated-sources/r, packed resources into target/resources.ap_,
#  5. adds ColorStateListItem_android_lStar, which core reads and aapt v1 cannot make.
set -euo pipefail
base=${1:-$(pwd)}
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

extract() { # zip dest [member]
  if command -v unzip >/dev/null; then unzip -qo "$1" ${3:+"$3"} -d "$2" 2>/dev/null || true
  else (cd "$2" && jar xf "$1" ${3:+"$3"}); fi
}

# A changed set of AARs leaves stale classes behind: start again from empty.
list=$(cd "$t/aar-files" && find . -name '*.aar' | sort)
if [ "$list" != "$(cat "$t/aar/.list" 2>/dev/null)" ]; then
  rm -rf "$t/aar" "$t/classes" "$t/test-classes"
  mkdir -p "$t/aar" "$t/classes" "$t/test-classes"
fi

for f in $(cd "$t/aar-files" && find . -name '*.aar' | sort); do
  name=$(basename "$f" .aar)
  d=$t/aar/$name
  case "$f" in ./test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  [ -d "$d" ] && continue
  mkdir -p "$d"
  extract "$t/aar-files/$f" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && extract "$j" "$out"
  done
  rm -rf "$out/META-INF"
  # Class-only AARs (aar-files/classes): their resources stay out of aapt.
  case "$f" in ./classes/*) rm -rf "$d/res" "$d/assets" "$d/R.txt"; continue ;; esac
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"\s*\/>/d'
  fi
  # A package's R is generated only where its AAR has resources (a non-empty R.txt).
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    echo "$pkg" > "$d/.pkg"
  fi
done
echo "$list" > "$t/aar/.list"

args=(-S "$base/src/main/res")
pkgs=(com.fenrinia.printer)
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
  if [ -f "$d/.pkg" ]; then
    p=$(cat "$d/.pkg")
    # The checked-in androidx.cardview.R stays as it is.
    [ "$p" != androidx.cardview ] && pkgs+=("$p")
  fi
done
[ -d "$base/src/main/assets" ] && args=(-A "$base/src/main/assets" "${args[@]}")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${args[@]}" \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

# The lStar alias: same index as ColorStateListItem_lStar.
find "$t/generated-sources/r" -name R.java -print0 | xargs -0 grep -l 'ColorStateListItem_lStar' | while read -r r; do
  grep -q ColorStateListItem_android_lStar "$r" ||
    sed -i 's|^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);|&\n\1public static \2int ColorStateListItem_android_lStar=\3;|' "$r"
done
