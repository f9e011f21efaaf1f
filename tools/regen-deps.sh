#!/usr/bin/env bash
# Recompute the flat dependency closure (highest-version-wins, like Gradle) and rewrite pom.xml.
# Edit tools/roots.txt (top-level g:a:v) / tools/pins.txt (forced versions) first.
set -euo pipefail
cd "$(dirname "$0")"
# kotlin-stdlib-common: metadata-only, not needed on the JVM; kotlinx-coroutines-core: a KMP root POM (use -jvm)
# test libraries that some library POMs list in compile scope stay out of the app's classpath
SKIP_GA=org.jetbrains.kotlin:kotlin-stdlib-common,org.jetbrains.kotlinx:kotlinx-coroutines-core,junit:junit,org.apiguardian:apiguardian-api,org.hamcrest:hamcrest-core,org.jetbrains.kotlin:kotlin-test,org.jetbrains.kotlin:kotlin-test-junit,org.junit.jupiter:junit-jupiter,org.junit.jupiter:junit-jupiter-api,org.junit.jupiter:junit-jupiter-engine,org.junit.jupiter:junit-jupiter-params,org.junit.platform:junit-platform-commons,org.junit.platform:junit-platform-engine,org.opentest4j:opentest4j \
  python3 resolve_closure.py roots.txt pins.txt > closure.txt
python3 gen_pom.py
