#!/usr/bin/env bash
# Android resource step of the Maven build (there is no Android Gradle plugin here):
# unpacks the AAR dependencies (their classes go to target/classes), compiles src/main/res together
# with every AAR's res with Debian's aapt against framework-res.apk, writes R for the app's and each
# library's package, and writes Robolectric's test_config.properties that points at the result.
set -euo pipefail
FRAMEWORK=$1
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
sed "s/\${applicationId}/$APP_PKG/g" src/main/AndroidManifest.xml > $T/AndroidManifest.xml
RES_ARGS=(-S src/main/res)
PKGS="com.zaltabex.module_gufeng:com.zaltabex.module_user:com.martin.poster"
for aar in $(tr ':' ' ' < $T/aars.txt); do
    dir=$T/aars/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes
        done
        # aapt2's <id name="x"/> shorthand is spelled out for aapt (v1).
        [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$T/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
