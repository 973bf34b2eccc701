#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the libraries' AARs (classes into target/classes, res/ for
# aapt), has Debian's aapt make R and the resource package, and writes the class-path file through
# which Robolectric finds that package.
set -e
t=$PWD/target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r"
mkdir -p "$t/classes/com/android/tools" "$t/aar-unpacked" "$t/generated-sources/r"
res=()
packages=
for aar in "$t"/aar/*.aar; do
  dir=$t/aar-unpacked/$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  [ -f "$dir/classes.jar" ] && (cd "$t/classes" && jar xf "$dir/classes.jar" && rm -rf META-INF)
  if [ -d "$dir/res" ]; then
    # aapt (v1) reads <id name="x"/> in values only as <item name="x" type="id"/>.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' {} +
    res+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # lifecycle-runtime's R is in src/main/java and keeps its values.
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.lifecycle.runtime ]; then
    packages=${packages:+$packages:}$package
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/app.ap_" \
  --extra-packages "$packages"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.norvitro.how_to_draw_edged_weapons
PROPS
