#!/bin/bash
# The Android build step of an app module, run by the parent pom from the module's folder: unpacks the
# AARs that Maven copied to target/aars, puts their classes on the class path and has aapt make R and
# resources.ap_ (read by Robolectric through test_config.properties).
set -e
t=$PWD/target
res=() pkgs=()
for scope in compile test; do
    out=$t/classes; [ $scope = test ] && out=$t/test-classes
    mkdir -p "$out"
    for aar in "$t"/aars/$scope/*.aar; do
        d=$t/aar/$(basename "$aar" .aar)
        mkdir -p "$d" && (cd "$d" && jar xf "$aar")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "$j"); done
        [ $scope = test ] && continue
        [ -d "$d/res" ] && res+=(-S "$d/res")
        pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
    done
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
echo "android_resource_apk=$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
