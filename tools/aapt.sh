#!/bin/sh
# Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources):
#  1. unzips the AARs that maven-dependency-plugin copied to target/aar/{main,test}
#     into target/aars/<name>/ and target/test-aars/<name>/;
#  2. compiles src/main/res, src/main/assets and every AAR's res/ with Debian's aapt against
#     Debian's framework-res.apk into R.java (the app's and each library package's) and the
#     resource package target/robolectric/resources.ap_ that Robolectric loads.
# usage: aapt.sh <project.basedir> <project.build.directory> [<java.home>]
set -eu
BASE=$1
OUT=$2
JDK=${3:-${JAVA_HOME:-}}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/aapt

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # <archive> <dest dir>
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && "${JDK:+$JDK/bin/}jar" xf "$1"); fi
}
explode() { # <dir with *.aar> <dest root>
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    dest=$2/$(basename "$aar" .aar)
    [ "$dest/.stamp" -nt "$aar" ] && continue
    rm -rf "$dest" && mkdir -p "$dest"
    extract "$aar" "$dest"
    touch "$dest/.stamp"
  done
}
explode "$OUT/aar/main" "$OUT/aars"
explode "$OUT/aar/test" "$OUT/test-aars"

nonempty() { [ -d "$1" ] && [ -n "$(ls -A "$1")" ]; }

# the app first: for aapt v1 the first -S / -A wins on duplicates
set -- -S "$BASE/src/main/res" -A "$BASE/src/main/assets"
PKGS=""
for d in "$OUT"/aars/*/; do
  d=${d%/}
  nonempty "$d/res" || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  set -- "$@" -S "$d/res"
  PKGS=${PKGS:+$PKGS:}$pkg
done

rm -rf "$GEN"
mkdir -p "$GEN" "$OUT/robolectric"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  ${PKGS:+--extra-packages "$PKGS"} \
  -F "$OUT/robolectric/resources.ap_" \
  "$@"
echo "aapt: R.java for the app and ${PKGS:-no library packages}; wrote $OUT/robolectric/resources.ap_"
