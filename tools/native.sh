#!/usr/bin/env bash
# The app's native library for this host, run by Maven in compile (exec-maven-plugin): the
# OpenSL ES stand-in (stubs/native) as libOpenSLES.so, and src/main/cpp linked with it as
# libnative-lib.so, both in target/native (java.library.path of the tests and the start).
set -euo pipefail

: "${BASE_DIR:?}" "${BUILD_DIR:?}" "${JAVA_HOME:?}"
OUT=$BUILD_DIR/native
CFLAGS=(-O2 -fPIC -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -I"$BASE_DIR/stubs/native/include")
mkdir -p "$OUT"
${CC:-gcc} -shared "${CFLAGS[@]}" "$BASE_DIR"/stubs/native/*.c -o "$OUT/libOpenSLES.so" -lpthread
${CC:-gcc} -shared "${CFLAGS[@]}" "$BASE_DIR"/src/main/cpp/*.c -o "$OUT/libnative-lib.so" \
  -L"$OUT" -lOpenSLES -Wl,-rpath,'$ORIGIN' -lm -lpthread
