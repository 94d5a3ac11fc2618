#!/bin/sh
# Run by mvn: packs src/main/res, with the npm files that R names, into
# target/resources.ap_ under R's ids, and unpacks androidx.test:monitor's classes.
# $1: the android-all jar, $2: the androidx.test:monitor AAR.
set -e
npm ci --ignore-scripts --legacy-peer-deps
rm -rf target/res target/monitor && mkdir -p target/res/values target/monitor
# R.java as values/public.xml: type = nested class, name = field ('_' as '.' for styles), id = value
{
  echo '<resources>'
  sed -n '/ class \w* {/{s/.* class \(\w*\) {/\1/;h};/ int /{G;s/.* int \(\w*\) = \(\w*\);\n\(\w*\)/<public type="\3" name="\1" id="\2"\/>/;/"style"/s/_/./g;p}' \
    src/main/java/com/bradetia/mobile/R.java
  echo '</resources>'
} > target/res/values/public.xml
# npm files named as R names them: path lower-cased, '/' as '_', other characters dropped, extension off
for f in $(find node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts \
    node_modules/@expo-google-fonts node_modules/expo-router/assets -type f); do
  n=$(echo "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_)
  t=$(sed -n "s/.*type=\"\(\w*\)\" name=\"$n\".*/\1/p" target/res/values/public.xml)
  if [ -n "$t" ]; then mkdir -p target/res/$t && cp "$f" target/res/$t/$n.${f##*.}; fi
done
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay \
  -I "$1" -F target/resources.ap_
cd target/monitor && jar xf "$2" classes.jar
