#!/usr/bin/env bash
# Run by the pom: puts the classes of the AARs in target/aars on the class path and links their
# resources with the app's into R (compiled here) and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes r
res=() packages=()
for aar in aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    unzip -q -o "$dir/classes.jar" -d classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J r -F resources.apk
javac --release 8 -d classes $(find r -name R.java)
