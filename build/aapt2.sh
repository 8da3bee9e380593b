#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
#  1. unpacks the AARs that maven-dependency-plugin copied, their classes into target/classes;
#  2. compiles src/main/res and the AARs' resources with aapt2 and links them against android-all 14,
#     keeping every id of the committed R.java files (stable ids), and writes R for the library packages;
#  3. links the sources listed in build/sources.txt into target/app-sources, which is what is compiled.
set -euo pipefail
target=$1
base=$2
here=$base/build
cd "$target"

# 1. AAR classes and resources
mkdir -p aars classes
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=aars/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$target/$f")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd classes && jar xf "$target/$j")
  done
  rm -rf classes/META-INF/*.kotlin_module.tmp
  touch "$dir/.done"
done

python3 "$here/resources.py" jetify classes/com/scwang

# 2. resources
mkdir -p flat generated-sources/r robolectric
for dir in aars/*/; do
  name=$(basename "$dir")
  case "$name" in com.android.support.*) continue ;; esac   # old support library: classes only
  [ -d "$dir/res" ] || continue
  [ -f "flat/$name.zip" ] && continue
  python3 "$here/resources.py" macros "$dir/res" "flat/$name-res"
  aapt2 compile --dir "flat/$name-res" -o "flat/$name.zip"
done
rm -f flat/app.zip flat/stubs.zip
aapt2 compile --dir "$base/src/main/res" -o flat/app.zip
aapt2 compile --dir "$base/stubs/android/res" -o flat/stubs.zip
libs=()
for z in flat/*.zip; do
  [ "$z" = flat/app.zip ] || [ "$z" = flat/stubs.zip ] || libs+=(-R "$z")
done
link() {
  aapt2 link -I android-all-14.jar --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
    --no-version-vectors "${libs[@]}" -R flat/stubs.zip -R flat/app.zip "$@" 2> >(grep -v "Unknown chunk type" >&2)
}
# the first link names every resource; the committed R.java files then pin their ids
link --emit-ids robolectric/names.txt -o robolectric/names.ap_
python3 "$here/resources.py" stable-ids "$base/src/main/java" robolectric/names.txt com.torredex.mbr > robolectric/stable-ids.txt
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets") || assets=()
link --stable-ids robolectric/stable-ids.txt "${assets[@]}" --output-text-symbols robolectric/R.txt -o robolectric/resources.ap_
rm -rf generated-sources/r && mkdir -p generated-sources/r
python3 "$here/resources.py" library-r robolectric/R.txt aars generated-sources/r

# 3. sources in the build
rm -rf app-sources && mkdir -p app-sources
grep -v '^\s*\(#\|$\)' "$here/sources.txt" | while read -r entry; do
  (cd "$base/src/main/java" && find $entry -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    mkdir -p "app-sources/$(dirname "$f")"
    ln -sf "$base/src/main/java/$f" "app-sources/$f"
  done
done
