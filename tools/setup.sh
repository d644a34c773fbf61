#!/usr/bin/env bash
# Installs what the Maven build needs; idempotent (a few seconds when all is there).
#  1. Debian packages: aapt, android-framework-res, unzip, python3
#  2. the "aar" build extension (tools/aar-handler) into the local Maven repository
#  3. the AARs the project depends on: Maven puts no AAR on a class path, so each AAR's
#     classes.jar is put beside it as <artifactId>-<version>.jar, which Maven then resolves.
set -euo pipefail
cd "$(dirname "$0")/.."
MVN=(mvn -B -ntp)

need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
command -v python3 >/dev/null || need+=(python3)
if [ ${#need[@]} -gt 0 ]; then
  sudo=; [ "$(id -u)" = 0 ] || sudo=sudo
  export DEBIAN_FRONTEND=noninteractive
  $sudo apt-get install -y -q "${need[@]}" </dev/null ||
    { $sudo apt-get update -q && $sudo apt-get install -y -q "${need[@]}" </dev/null; }
fi

tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
(cd "$tmp" && "${MVN[@]}" -q help:evaluate -Dexpression=settings.localRepository -Doutput="$tmp/repo" >/dev/null)
repo=$(cat "$tmp/repo")
case $repo in /*) ;; *) echo "setup: odd local repository '$repo'" >&2; exit 1;; esac

# the build extension: a jar holding only META-INF/plexus/components.xml
ext=$repo/torsavia/build/aar-handler/1.0
xml=tools/aar-handler/META-INF/plexus/components.xml
if ! unzip -p "$ext/aar-handler-1.0.jar" META-INF/plexus/components.xml 2>/dev/null | cmp -s - "$xml"; then
  mkdir -p "$ext"
  (cd tools/aar-handler && jar --create --file "$tmp/ext.jar" META-INF)
  mv "$tmp/ext.jar" "$ext/aar-handler-1.0.jar"
  cat >"$ext/aar-handler-1.0.pom" <<'EOF'
<?xml version="1.0" encoding="UTF-8"?>
<project><modelVersion>4.0.0</modelVersion><groupId>torsavia.build</groupId><artifactId>aar-handler</artifactId><version>1.0</version></project>
EOF
fi

# resolve; fetch what is missing as AARs; repeat until all resolves
for round in 1 2 3 4 5 6; do
  if "${MVN[@]}" dependency:resolve >"$tmp/resolve.log" 2>&1; then
    echo "setup: all dependencies resolved"
    exit 0
  fi
  missing=$(grep -i 'could not be resolved' "$tmp/resolve.log" | sed 's/.*could not be resolved: //I; s/: Could not find.*//; s/: The following.*//' |
    grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:(jar|aar):[A-Za-z0-9_.-]+' | sort -u || true)
  if [ -z "$missing" ]; then cat "$tmp/resolve.log"; echo "setup: dependency resolution failed" >&2; exit 1; fi
  echo "setup: fetching $(echo "$missing" | wc -l) AARs (round $round)"
  {
    echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
    for c in $missing; do
      IFS=: read -r g a _ v <<<"$c"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'
  } >"$tmp/pom.xml"
  (cd "$tmp" && "${MVN[@]}" -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve) ||
    { echo "setup: could not fetch the AARs above" >&2; exit 1; }
  for c in $missing; do
    IFS=: read -r g a _ v <<<"$c"
    d=$repo/${g//.//}/$a/$v
    if unzip -l "$d/$a-$v.aar" classes.jar >/dev/null 2>&1; then
      unzip -p "$d/$a-$v.aar" classes.jar >"$d/$a-$v.jar.part"
    else # an AAR without classes: an empty jar
      python3 -c 'import sys, zipfile; zipfile.ZipFile(sys.argv[1], "w").close()' "$d/$a-$v.jar.part"
    fi
    mv "$d/$a-$v.jar.part" "$d/$a-$v.jar"
  done
done
echo "setup: dependencies still unresolved after $round rounds" >&2
cat "$tmp/resolve.log" >&2
exit 1
