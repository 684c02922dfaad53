#!/usr/bin/env bash
# Makes R.java and target/resources.ap_ from src/main/res and the resources of the AndroidX AARs
# that Maven copied to target/aars, and puts the AARs' classes into target/classes.
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD
out=$top/target
rm -rf "$out/aar" "$out/res" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/res" "$out/classes" "$out/generated-sources/r"
links=()
packages=()
for aar in "$out"/aars/*.aar; do
    dir=$out/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd "$out/classes" && jar xf "$dir/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$dir.zip"
        links+=(-R "$dir.zip")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # cardview's R is committed with fixed ids, so no other R is made for it
        [ "$package" = androidx.cardview ] || packages+=("$package")
    fi
done
aapt2 compile --dir src/main/res -o "$out/res/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$out/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --java "$out/generated-sources/r" --auto-add-overlay \
    --stable-ids stable-ids.txt --extra-packages "$extra" "${links[@]}" -R "$out/res/app.zip"
