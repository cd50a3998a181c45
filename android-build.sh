#!/usr/bin/env bash
# The Android part of the build, run by Maven in generate-sources: AAR classes into target/classes,
# R (final ids) and the resource apk by Debian's aapt2, native-lib by gcc.
# Usage: android-build.sh <target dir> <java home>
set -euo pipefail
target=$1 jdk=$2
root=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/aapt" "$target/classes" "$target/generated-sources/r" "$target/native"

packages=() zips=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    [ -f "$target/aapt/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$target/aapt/$name.zip"
    zips+=(-R "$target/aapt/$name.zip")
  fi
done

rm -f "$target/aapt/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$target/aapt/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/app.apk" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  --java "$target/generated-sources/r" --extra-packages "$extra" --auto-add-overlay \
  "${zips[@]}" -R "$target/aapt/app.zip"

gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" "$root"/src/main/cpp/*.c \
  -o "$target/native/libnative-lib.so"
