#!/bin/sh
# Maven puts no AAR on a class path: this unpacks each AAR that copy-dependencies left in
# target/dependency, puts its classes in target/classes, and has aapt build R and the resource
# apk from src/main/res and every AAR's res.
set -e
cd target
rm -rf aar
mkdir -p aar classes generated-sources/r
res="-S ../src/main/res"
pkgs=""
for f in dependency/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
    [ -d "$d/res" ] && res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $res \
    -J generated-sources/r -F resources.apk --extra-packages "${pkgs#:}"
