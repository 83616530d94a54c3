#!/usr/bin/env bash
# Android build step for Maven (generate-sources): unpacks the AndroidX AARs that
# dependency:copy-dependencies put in target/aars onto the class path (target/classes), and runs
# Debian's aapt over the app's and the AARs' resources into R.java (the app's and each library
# package's, target/generated-sources/r) and target/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/res $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/generated-sources/r
# aapt 1 knows no res/navigation: the graphs are compiled as xml/ resources.
cp -r src/main/res $t/res
mkdir -p $t/res/xml
mv $t/res/navigation/*.xml $t/res/xml/
rmdir $t/res/navigation
res=(-S $t/res)
packages=()
for aar in $t/aars/*.aar; do
  dir=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes -x 'META-INF/*'
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
# R.navigation.<graph> repeats the id of R.xml.<graph>.
r=$t/generated-sources/r/com/galbedex/textshortcut/R.java
xml=$(sed -n '/public static final class xml {/,/}/p' $r)
ids=$(for graph in src/main/res/navigation/*.xml; do grep " int $(basename "$graph" .xml)=" <<< "$xml"; done)
sed -i '$d' $r
printf '    public static final class navigation {\n%s\n    }\n}\n' "$ids" >> $r
