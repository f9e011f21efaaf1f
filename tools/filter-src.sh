#!/usr/bin/env bash
# Called by maven-antrun in generate-sources:  filter-src.sh <basedir> <target-dir>
# target/src-build = src/main/java less the files named in tools/excluded.txt (one path a line,
# relative to src/main/java; '#' starts a comment), plus stubs/libs (stand-ins for outside SDKs that no
# registry serves). Hard links, so it costs nothing.
set -euo pipefail
BASE=$1; OUT=$2/src-build
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"
cp -al "$BASE/src/main/java" "$OUT"
[ -d "$BASE/stubs/libs" ] && cp -al "$BASE/stubs/libs/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/tools/excluded.txt" | while read -r f; do
  [ -n "$f" ] || continue
  [ -e "$OUT/$f" ] || { echo "filter-src.sh: $f in tools/excluded.txt does not exist" >&2; exit 1; }
  rm -f "$OUT/$f"
done
