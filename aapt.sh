#!/usr/bin/env bash
# Build step (run by Maven in generate-sources, after the AARs are copied to target/aars):
# compiles the app's res with every AAR's res into target/app.ap_, each app resource at the id that the
# committed R.java gives it, and puts each AAR's classes and generated R class in target/classes.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar $t/res $t/gen
mkdir -p $t/aar $t/gen $t/classes
cp -r src/main/res $t/res
awk '/final class/ { type = $5 }
     /static int/ { split($4, f, /[=;]/); if (type == "style") gsub("_", ".", f[1])
                    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, f[1], f[2] }' \
  src/main/java/pt/forkit/trackit/R.java | { echo '<resources>'; cat; echo '</resources>'; } > $t/res/values/public.xml
args=() packages=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes; fi
  if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S $t/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -m -J $t/gen -F $t/app.ap_
rm $t/gen/pt/forkit/trackit/R.java
javac -nowarn -d $t/classes $(find $t/gen -name R.java)
