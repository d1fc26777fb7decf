#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpack every AAR that Maven resolved (lists written by dependency:build-classpath, in Maven's
#     resolution order) to target/aars/<file name>/
#  2. put each AAR's classes.jar (+ libs/*.jar) on the class path by extracting it into
#     target/classes (compile/runtime AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  3. link the app's res with all AARs' res using Debian's aapt (v1) against Debian's framework-res.apk:
#       target/generated-sources/aapt/**/R.java  R for the app and for every AAR package (--extra-packages)
#       target/resources.ap_                     binary resources + binary manifest, for Robolectric
# Usage: android-res.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?build dir}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN="$OUT/generated-sources/aapt"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

UNZIP=${UNZIP:-unzip}
extract() { # extract <zip> <dest dir>
  mkdir -p "$2"
  if command -v "$UNZIP" >/dev/null; then
    "$UNZIP" -qo "$1" -d "$2"
  else # the JDK's jar tool is always there
    local z; z=$(cd "$(dirname "$1")" && pwd)/$(basename "$1")
    (cd "$2" && "${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")}/bin/jar" xf "$z")
  fi
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
}

# framework attrs that aapt can resolve with -I framework-res.apk (Debian's is API 29)
FW_ATTRS="$OUT/framework-attrs.txt"
[ -s "$FW_ATTRS" ] || "$AAPT" dump resources "$FRAMEWORK_RES" | grep -oE ' android:attr/[A-Za-z0-9_]+' | sed 's# android:attr/##' | sort -u > "$FW_ATTRS"

fix_res_for_aapt1() { # make aapt2-era AAR resources acceptable to aapt v1
  local d=$1 a
  [ -d "$d/res" ] || return 0
  # <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  # "@id/x" naming an id that only a later layout declares (material): aapt v1 needs it declared first
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # <attr format="..." name="android:X"/> in a declare-styleable (constraintlayout) redefines a framework attr for aapt v1
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  # <declare-styleable> entries naming framework attrs newer than API 29 (androidx.core's android:lStar):
  # android:X -> a local attr android_X, so R.styleable.<S>_android_X still exists (library code reads it)
  for a in $(grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$d/res" | sed -E 's#.*android:([A-Za-z0-9_]+)"#\1#' | sort -u); do
    if ! grep -qx "$a" "$FW_ATTRS"; then
      echo "android-res: $(basename "$d"): android:$a is not in $(basename "$FRAMEWORK_RES"), using local attr android_$a"
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E "s#<attr name=\"android:$a\"#<attr format=\"reference|string|integer|boolean|color|float|dimension|fraction\" name=\"android_$a\"#g" {} +
    fi
  done
}

dirs=()
unpack_list() { # unpack_list <list file> <classes dir>
  local list=$1 classes=$2 f d j
  [ -s "$list" ] || return 0
  IFS=: read -r -a files < "$list" || true   # the file has no final newline
  for f in "${files[@]}"; do
    [ -n "$f" ] || continue
    d="$OUT/aars/$(basename "$f" .aar)"
    if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; extract "$f" "$d"; fix_res_for_aapt1 "$d"; touch "$d/.unpacked"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$classes"
    done
    dirs+=("$d")
  done
}
unpack_list "$OUT/aars-main.txt" "$OUT/classes"
unpack_list "$OUT/aars-test.txt" "$OUT/test-classes"

res_args=(-S "$BASE/src/main/res")   # the app first: with aapt v1 the leftmost -S wins on duplicates
pkgs=()
for d in "${dirs[@]}"; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  # every AAR package gets an R class: AAR classes.jar files ship without R and read R fields at run time
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASE/src/main/AndroidManifest.xml"
  "${res_args[@]}" "${asset_args[@]}"
  -I "$FRAMEWORK_RES"
  -J "$GEN"
  -F "$OUT/resources.ap_"
  ${extra:+--extra-packages "$extra"})
[ -n "${ANDROID_RES_VERBOSE:-}" ] && echo "${cmd[*]}"
printf '%q ' "${cmd[@]}" > "$OUT/aapt-command.txt"
"${cmd[@]}" || { echo "aapt failed; command in $OUT/aapt-command.txt" >&2; exit 1; }
