#!/bin/bash
# Usage (run by exec-maven-plugin in generate-sources, from the project dir):
#   build/aapt.sh <framework-res.apk or android-all jar> <highest -vNN res dir to keep>
# Takes the AARs that maven-dependency-plugin:copy-dependencies put in target/aars/{main,test}:
# 0) stages src/main/java less the files named in build/left-out.txt (not compiled yet) into target/src-main
# 1) unzips their classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes)
# 2) links app + AAR res with Debian's aapt into target/app-res.apk (what Robolectric loads) and
#    R.java for the app and every AAR package into target/generated-sources/r
set -euo pipefail
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
MAXAPI=${2:-29}
T=target
rm -rf $T/src-main; mkdir -p $T/src-main; cp -r src/main/java/. $T/src-main/
grep -vE '^\s*(#|$)' build/left-out.txt | while read -r f; do rm -f "$T/src-main/$f"; done
# a changed set of AARs (versions bumped): start the unpacked copies and class dirs afresh
LIST=$(ls $T/aars/main $T/aars/test 2>/dev/null | md5sum)
if [ "$LIST" != "$(cat $T/aar/.list 2>/dev/null)" ]; then rm -rf $T/aar $T/classes $T/test-classes; fi
rm -rf $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
echo "$LIST" > $T/aar/.list
# AAR files were copied by maven-dependency-plugin:copy-dependencies to target/aars/{main,test}
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for a in $T/aars/$kind/*.aar; do
    [ -e "$a" ] || continue
    d=$T/aar/$kind/$(basename "$a" .aar)
    [ -e "$d/.done" ] && [ -e "$out/.aar.$(basename "$d")" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
    done
    touch "$d/.done" "$out/.aar.$(basename "$d")"
  done
done
# aapt 1 knows no res/navigation: stage app res with navigation/*.xml moved to xml/, @navigation/ -> @xml/
rm -rf $T/res-app; cp -r src/main/res $T/res-app; NAV=()
if [ -d $T/res-app/navigation ]; then
  mkdir -p $T/res-app/xml
  for f in $T/res-app/navigation/*.xml; do NAV+=("$(basename "$f" .xml)"); mv "$f" $T/res-app/xml/; done
  rmdir $T/res-app/navigation
  grep -rl '@navigation/' $T/res-app | xargs -r sed -i 's#@navigation/#@xml/#g' || true
fi
# aapt 1 wants @+id on a forward reference to an id
find $T/res-app -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
SARGS=(-S $T/res-app); PKGS=()
for d in $T/aar/main/*/; do
  n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "${d}res" ] || continue
  # aapt 1 rejects what aapt2-era AARs contain: <id name=".."/>, a format= on android: attrs, <dimen>N%</dimen>,
  # forward @id refs and <macro>
  if [ ! -e "${d}.fixed" ]; then
    find "${d}res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "${d}res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    perl "$(dirname "$0")/expand-macros.pl" "${d}res"
    touch "${d}.fixed"
  fi
  SARGS+=(-S "${d}res")
done
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p src/main/assets
# API-29 framework-res lacks android:attr/lStar (API 31), which androidx.core >= 1.7 declares in
# res/values: add a second -I, a tiny "android" package holding only lStar at its real id
if [ "$MAXAPI" -lt 31 ]; then
  X=$T/fw-extra; mkdir -p $X/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $X/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $X/res/values/attrs.xml
  aapt package -f -x -M $X/AndroidManifest.xml -S $X/res -F $X/lstar.apk
  FW="$FW:$X/lstar.apk"
fi
set +e
aapt package -f -m --auto-add-overlay --max-res-version "$MAXAPI" \
  -M src/main/AndroidManifest.xml "${SARGS[@]}" -A src/main/assets \
  $(for f in ${FW//:/ }; do echo -I "$f"; done) -J $T/generated-sources/r \
  --min-sdk-version 21 --target-sdk-version 35 -F $T/app-res.apk > $T/aapt.log 2>&1
rc=$?; set -e
grep -vE '^max res |ResourceType W .*(entryCount|entry count)|has no default translation|^    \(skipping' $T/aapt.log || true
[ $rc -eq 0 ] || { echo "aapt failed ($rc), see $T/aapt.log"; exit $rc; }
# give the app's R a navigation class mirroring the moved graphs
RJ=$T/generated-sources/r/${APP//.//}/R.java
if [ ${#NAV[@]} -gt 0 ]; then
  body=$(for n in "${NAV[@]}"; do grep -m1 -E "public static final int $n=" <(sed -n '/class xml {/,/}/p' $RJ); done)
  sed -i "0,/^public final class R {/s//public final class R {\n    public static final class navigation {\n$(echo "$body" | sed 's/$/\\n/' | tr -d '\n')    }/" $RJ
fi
# R for every AAR package: aapt --extra-packages would write the whole table again into each
# (~2 MB apiece, slow to write and compile); instead make each library R.<type> an empty subclass
# of the app's R.<type> (getstatic resolves fields through the superclass)
sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' $RJ
CLS=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' $RJ)
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP"); do
  f=$T/generated-sources/r/${pkg//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $CLS; do echo "    public static final class $c extends $APP.R.$c {}"; done; echo "}"; } > "$f"
done
echo "aapt: linked $(( ${#SARGS[@]} / 2 )) res dirs, R for ${#PKGS[@]} packages -> $T/app-res.apk"
