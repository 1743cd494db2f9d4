#!/bin/bash
# Run by `mvn -P whole compile` from ${basedir}:  whole.sh <compile class path> <kotlin version> <build dir>
# Compiles the whole tree (src/main/java, stubs/java, R) without stopping at errors: Kotlin first (kotlinc reads the
# Java sources), then Java against the Kotlin classes. Logs in <build dir>/whole/; prints the error count per folder.
set -u
mkdir -p stubs/java
T=${3:-target}; W=$T/whole CP="$T/classes:$1" V=$2
rm -rf "$W"; mkdir -p "$W/kt" "$W/java"
# the compiler's <excludes> in pom.xml (ant patterns under src/main/java) are held out here too
X=$(sed -n 's|.*<exclude>\(.*\)</exclude>.*|\1|p' pom.xml | sed -e 's/[.$]/\\&/g' -e 's/\*\*/@/g' -e 's/\*/[^\/]*/g' -e 's/@/.*/g' \
  -e 's|^|^src/main/java/|' -e 's/$/$/')
find src/main/java stubs/java $T/generated-sources/r -name '*.java' | { [ -n "$X" ] && grep -v -f <(echo "$X") || cat; } > "$W/java.txt"
find src/main/java stubs/java -name '*.kt' > "$W/kt.txt"

# kotlinc: kotlin-compiler-embeddable and what it needs, from the local repository
mvn -q -B dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:$V > /dev/null
M=~/.m2/repository/org/jetbrains
KC=$M/kotlin/kotlin-compiler-embeddable/$V/kotlin-compiler-embeddable-$V.jar:$M/kotlin/kotlin-stdlib/$V/kotlin-stdlib-$V.jar
KC=$KC:$M/kotlin/kotlin-script-runtime/$V/kotlin-script-runtime-$V.jar:$M/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar
KC=$KC:$M/kotlin/kotlin-daemon-embeddable/$V/kotlin-daemon-embeddable-$V.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar
KC=$KC:$M/annotations/13.0/annotations-13.0.jar
java -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 11 -nowarn \
  -cp "$CP" -d "$W/kt" @"$W/kt.txt" src/main/java stubs/java $T/generated-sources/r > "$W/kotlin.log" 2>&1

javac -J-Xmx6g -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 1000000 -d "$W/java" -cp "$W/kt:$CP" @"$W/java.txt" \
  > "$W/javac.log" 2>&1

# error count per folder: app/<x>, com/<x>/<y>, com/gallazo/app/<z>; others by their first folder
{ grep -o '^[^ ]*\.kt:[0-9]*:[0-9]*: error' "$W/kotlin.log"; grep -o '^[^ ]*\.java:[0-9]*: error' "$W/javac.log"; } |
  sed -e 's|^.*src/main/java/||' -e 's|^.*stubs/java/|stubs/|' -e 's|:.*||' -e 's|/[^/]*$||' |
  awk -F/ '{ k = ($1 == "app" && NF > 1) ? $1"/"$2 : $1; if ($1 == "com") k = ($3 == "app" && NF > 3) ? $1"/"$2"/"$3"/"$4 : (NF > 2 ? $1"/"$2"/"$3 : $1"/"$2); print k }' |
  sort | uniq -c | sort -rn > "$W/errors-per-folder.txt"
echo "== whole tree: errors per folder (Kotlin $(grep -c ': error' "$W/kotlin.log"), Java $(grep -c ': error' "$W/javac.log")) =="
cat "$W/errors-per-folder.txt"
