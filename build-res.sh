#!/bin/sh
# Puts every AAR's classes on the class path and makes R and the resources package with aapt.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=""
PKGS=""
for aar in $T/aar/*.aar; do
    d=$T/aar-unpacked/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        RES="$RES -S $d/res"
        PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages "${PKGS#:}" -F $T/resources.ap_
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$B/$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.brivonix.live.cricket.tv.matches
PROPS
