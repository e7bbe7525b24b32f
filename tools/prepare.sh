#!/usr/bin/env bash
# Build preparation, run by Maven in generate-sources (exec-maven-plugin):
#   1. the compile set: every file under src/main/java that not-compiled.txt does not name, and
#      the replacements in stubs/main/java, linked into target/compile-src (both compilers read it)
#   2. every AAR Maven resolved (lists from dependency:build-classpath): classes.jar (+ libs/*.jar)
#      into target/classes, test-only AARs (androidx.test:monitor) into target/test-classes
#   3. a stable-ids file from the committed R classes (every committed name keeps its committed id)
#   4. aapt2 compile (the AARs' res, then src/main/res) and link against Debian's framework-res:
#      the resource APK and every R class (the app's packages and the libraries')
#   5. com/android/tools/test_config.properties for Robolectric, and committed-r.tsv for the id test
set -euo pipefail

: "${BASE_DIR:?}" "${BUILD_DIR:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE_DIR/src/main/AndroidManifest.xml
SRC=$BASE_DIR/src/main/java
W=$BUILD_DIR/respipe
GEN_R=$BUILD_DIR/generated-sources/r
GEN_TEST_RES=$BUILD_DIR/generated-test-resources
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes
# the packages whose R classes the code reads (the manifest package is the app's own)
R_PACKAGES=com.elmetor.control:com.elmetor.libble:com.elmetor.libcommon:com.elmetor.libdatabase:com.elmetor.libframework:com.elmetor.libimageprocessing:com.elmetor.libnetwork:com.elmetor.libprotocol:com.elmetor.libres:com.elmetor.libstate:com.elmetor.modmain:com.elmetor.user

command -v aapt2 >/dev/null || { echo "prepare: aapt2 not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "prepare: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# 1. compile set
rm -rf "$BUILD_DIR/compile-src"
mkdir -p "$BUILD_DIR/compile-src"
cp -rs "$SRC/." "$BUILD_DIR/compile-src/"
[ -d "$BASE_DIR/stubs/main/java" ] && cp -rs "$BASE_DIR/stubs/main/java/." "$BUILD_DIR/compile-src/"
sed -e 's/[[:space:]].*//' -e '/^$/d' -e '/^#/d' "$BASE_DIR/not-compiled.txt" | while read -r f; do
  rm -f "$BUILD_DIR/compile-src/$f"
done

unzip_to() { mkdir -p "$2"; unzip -qo "$1" -d "$2"; }
split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

rm -rf "$W/aars" "$W/test-aars" "$W/flat" "$GEN_R" "$GEN_TEST_RES"
mkdir -p "$W/aars" "$W/flat" "$GEN_R" "$GEN_TEST_RES/com/android/tools" "$CLASSES" "$TEST_CLASSES"

# 2. AARs; build-classpath lists a direct dependency before its own dependencies: reversed, the
# low-level libraries come first, and a later overlay wins in aapt2 (the app comes last of all)
mapfile -t MAIN_AARS < <(split "$W/aar-main.txt" | tac)
mapfile -t ALL_AARS < <(split "$W/aar-test.txt")
OVERLAYS=()
PACKAGES=()
for aar in "${MAIN_AARS[@]}"; do
  name=$(basename "$aar" .aar)
  d=$W/aars/$name
  unzip_to "$aar" "$d"
  [ -f "$d/classes.jar" ] && unzip_to "$d/classes.jar" "$CLASSES"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip_to "$j" "$CLASSES"; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    aapt2 compile --legacy --dir "$d/res" -o "$W/flat/$name.zip"
    OVERLAYS+=(-R "$W/flat/$name.zip")
  fi
  [ -s "$d/R.txt" ] && [ -n "$pkg" ] && PACKAGES+=("$pkg")
done
for aar in "${ALL_AARS[@]}"; do
  case " ${MAIN_AARS[*]} " in *" $aar "*) continue;; esac
  t=$W/test-aars/$(basename "$aar" .aar)
  unzip_to "$aar" "$t"
  [ -f "$t/classes.jar" ] && unzip_to "$t/classes.jar" "$TEST_CLASSES"
done

# 3. stable ids from the committed R classes (they stay out of the compile)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mapfile -t COMMITTED_R < <(cd "$SRC" && find . -regextype posix-extended -regex '\./(com/elmetor/[a-z]+|androidx/recyclerview)/R(\.[0-9]+)?\.java' | sort)
(cd "$SRC" && python3 "$BASE_DIR/tools/stable_ids.py" "$app_pkg" "$W/stable-ids.txt" "$GEN_TEST_RES/committed-r.tsv" "${COMMITTED_R[@]}")

# 4. resources
if [ -d "$BASE_DIR/src/main/res" ]; then
  aapt2 compile --dir "$BASE_DIR/src/main/res" -o "$W/flat/zz-app.zip"
  OVERLAYS+=(-R "$W/flat/zz-app.zip")
fi
EXTRA=$(IFS=:; echo "${PACKAGES[*]}"):$R_PACKAGES
LINK=(aapt2 link -o "$W/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$MANIFEST"
      --auto-add-overlay --java "$GEN_R" --stable-ids "$W/stable-ids.txt" --emit-ids "$W/ids.txt"
      --min-sdk-version 21 --target-sdk-version 34 --extra-packages "$EXTRA" --non-final-ids)
[ -d "$BASE_DIR/src/main/assets" ] && LINK+=(-A "$BASE_DIR/src/main/assets")
LINK+=("${OVERLAYS[@]}")
"${LINK[@]}"

# 5. Robolectric reads these keys from this resource
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$W/resources.ap_"
} > "$GEN_TEST_RES/com/android/tools/test_config.properties"
echo "prepare: $(find "$BUILD_DIR/compile-src" -type l | wc -l) source files, ${#MAIN_AARS[@]} AARs, $(wc -l < "$W/ids.txt") resource ids"
