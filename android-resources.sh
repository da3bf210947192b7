#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
#   - copied every AAR dependency into target/aars/<repository layout>/ and
#   - written the dependency tree to target/android/deps-tree.txt.
# It
#   0. copies src/main/java to target/java-src, less the files named in its third argument,
#   1. puts each AAR's classes.jar and libs/*.jar onto the class path by unpacking them into
#      target/classes (compile/runtime scope) or target/test-classes (test scope),
#   2. links the app's res/ with every library's res/ against Debian's framework-res.apk using
#      Debian's aapt, writing R.java for the app and each library package and a resource apk,
#   3. merges the libraries' manifest entries into target/android/AndroidManifest.xml and
#      writes com/android/tools/test_config.properties for Robolectric onto the test class path.
set -eu

BASE=${1:?project basedir}
T="${2:-$BASE/target}"
AARS="$T/aars"
OUT="$T/android"
GEN="$T/generated-sources/r"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
RES="$BASE/src/main/res"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$OUT" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# The compilers read a copy of src/main/java without the files the pom leaves out of the build.
rm -rf "$T/java-src"; cp -a "$BASE/src/main/java" "$T/java-src"
for f in ${3:-}; do rm "$T/java-src/$f"; done
rm -rf "$OUT/res-fixed"

pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of "$MANIFEST")

# deps-tree.txt lists the graph in pre-order (a library before the ones it depends on): the
# order in which AGP gives library resources priority. Lines look like
#   |  +- androidx.appcompat:appcompat:aar:1.7.0:compile
res_args=()
lib_manifests=()
extra_pkgs=()
declare -A seen_pkg=()
while read -r g a v scope; do
  aar="$AARS/${g//.//}/$a/$v/$a-$v.aar"
  [ -f "$aar" ] || { echo "missing AAR $aar" >&2; exit 1; }
  dir="$OUT/aar/$g/$a"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  fi
  case "$scope" in test) dest="$T/test-classes" ;; *) dest="$T/classes"; lib_manifests+=("$dir/AndroidManifest.xml") ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*/module-info.class' 2>/dev/null || true
  done
  [ "$scope" = test ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dir="$OUT/lib-res/$g/$a"
    rm -rf "$res_dir"; mkdir -p "$res_dir"; cp -r "$dir/res/." "$res_dir/"
    res_args+=(-S "$res_dir")
    p=$(pkg_of "$dir/AndroidManifest.xml")
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -z "${seen_pkg[$p]:-}" ]; then
      seen_pkg[$p]=1; extra_pkgs+=("$p")
    fi
  fi
done < <(grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:aar:[^:]+:(compile|runtime|provided|test)' "$OUT/deps-tree.txt" \
         | awk -F: '!seen[$1":"$2]++ {print $1, $2, $4, $5}')

# aapt 1 predates res/navigation/ (AGP only ever fed it to aapt2): stage the app's res with
# navigation/*.xml moved to xml/ and @navigation/ references rewritten to @xml/. NavInflater
# reads a graph through Resources.getXml(), which takes either type; only R.navigation.* is lost.
APP_RES="$OUT/app-res"
rm -rf "$APP_RES"; mkdir -p "$APP_RES"; cp -r "$RES/." "$APP_RES/"
if [ -d "$APP_RES/navigation" ]; then
  mkdir -p "$APP_RES/xml"
  for f in "$APP_RES"/navigation/*.xml; do
    [ -e "$APP_RES/xml/$(basename "$f")" ] && { echo "res/xml/$(basename "$f") clashes with res/navigation/" >&2; exit 1; }
    mv "$f" "$APP_RES/xml/"
  done
  rmdir "$APP_RES/navigation"
  grep -rlZ '@navigation/' "$APP_RES" --include='*.xml' | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
fi

# Library res/ as AGP 8 / aapt2 publish it uses a few things aapt 1 (Android 10) cannot read.
# Rewrite the staged copies; each rewrite keeps the meaning of the resources:
#  - <id name="x"/>                      -> <item type="id" name="x"/>   (the same, spelled the old way)
#  - <attr format=".." name="android:x"/> inside a styleable -> <attr name="android:x"/>
#                                           (a reference to a framework attr; aapt2 ignores the format)
#  - <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
#                                           (aapt 1 wants a fraction-valued dimen spelled as an item)
#  - <macro name="m">v</macro> + @macro/m -> v inlined (aapt2 inlines macros at link time too)
#  - "@id/x" in layout/xml/... files -> "@+id/x": aapt 1 refuses a reference to an id declared
#    later (aapt2 allows it); "@+id/x" declares it if needed and otherwise just refers to it
#  - <attr name="android:lStar"/> (API 31, unknown to the API 29 framework-res.apk) in
#    androidx.core's ColorStateListItem -> a private float attr "android_lStar": the R field
#    R.styleable.ColorStateListItem_android_lStar keeps its name, so core's code links; only a
#    color state list that sets android:lStar (API 31+ resources, skipped below) would differ.
LIBRES=()
for ((i = 1; i < ${#res_args[@]}; i += 2)); do LIBRES+=("${res_args[i]}"); done
if [ ${#LIBRES[@]} -gt 0 ]; then
  find "${LIBRES[@]}" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
    s{<attr name="android:lStar"/>}{<attr name="android_lStar" format="float"/>}g;
    s{<dimen\s+name="([^"]+)">\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
  find "${LIBRES[@]}" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -ne \
    'print "$1\t$2\n" while m{<macro\s+name="([^"]+)">\s*([^<]*?)\s*</macro>}g' > "$OUT/macros.tsv"
  if [ -s "$OUT/macros.tsv" ]; then
    find "${LIBRES[@]}" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e 's{\s*<macro\s+name="[^"]+">[^<]*</macro>}{}g'
    find "${LIBRES[@]}" "$APP_RES" -name '*.xml' -print0 | xargs -0 -r grep -lZ '@macro/' | xargs -0 -r perl -pi -e '
      BEGIN { open my $m, "<", "'"$OUT/macros.tsv"'" or die; while (<$m>) { chomp; my ($k, $v) = split /\t/; $M{$k} = $v } }
      s{\@macro/([A-Za-z0-9_.]+)}{ exists $M{$1} ? $M{$1} : die "unknown macro $1\n" }ge;'
  fi
fi

find "${LIBRES[@]}" "$APP_RES" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r grep -lZ '"@id/' \
  | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

python3 "$BASE/merge-manifests.py" "$MANIFEST" "$OUT/AndroidManifest.xml" "${lib_manifests[@]}"
extra=$(IFS=:; echo "${extra_pkgs[*]}")
rm -rf "$GEN"; mkdir -p "$GEN"

"$AAPT" package -f -m \
  --auto-add-overlay \
  --max-res-version 29 \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$APP_RES" "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"


cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-resources: $(( ${#res_args[@]} / 2 )) library res dirs, ${#extra_pkgs[@]} extra R packages"
