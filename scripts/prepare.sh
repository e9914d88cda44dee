#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: unpacks the AAR dependencies into
# target/classes, rewrites the support-library names in the libraries compiled against it,
# prepares the ARouter annotation processor, and runs Debian's aapt over the app's resources
# and the AARs' resources (R and R2 sources, and the resource table that Robolectric loads).
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=$PWD/target
rm -rf "$t/aar" "$t/processor" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/processor" "$t/generated-sources/r" "$t/assets"

res=()
packages=(com.fentavo.basemodule com.fentavo.homemodel com.fentavo.menumodule com.fentavo.minemodule com.fentavo.foodmodule)
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
    # material is here only for the classes SmartRefreshLayout looks up, not for its resources
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ] && [[ $name != material-* ]]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for jar in "$t"/processor-jars/*.jar; do
    unzip -qo "$jar" -d "$t/processor"
done
python3 scripts/jetify.py "$t/classes/com/alibaba" "$t/classes/com/scwang" "$t/processor/com/alibaba"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

# R2: the same constants as R, for the annotations (ButterKnife's Gradle plugin used to make it)
for module in homemodel menumodule minemodule foodmodule; do
    dir=$t/generated-sources/r/com/fentavo/$module
    sed -e 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done

mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/assets
android_custom_package=com.fentavo.food
PROPS
