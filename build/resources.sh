#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files (their classes into target/classes),
# mends what aapt 1 refuses in their resources, runs aapt over the app's and the libraries' resources
# (co.cytero.videoapp.R, target/R.txt, target/resources.ap_) and writes each library's own R class.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/src
for f in $T/aar-files/*/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#"@id/#"@+id/#g' \
      -e '/android:lStar/d' {} +
  fi
done
RES="-S src/main/res"
for d in $T/aar/*/res; do [ -d "$d" ] && [ -n "$(ls "$d")" ] && RES="$RES -S $d"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW $RES \
  -J $T/src --output-text-symbols $T -F $T/resources.ap_
# Each library reads its resources through its own R: write it with the values aapt gave.
for d in $T/aar/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  out=$T/src/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR==NR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); merged[k]=v; next }
    { k=$2" "$3; v=(k in merged)?merged[k]:$0; if(!(k in merged)) sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v)
      if ($2!=type) { if (type!="") print "  }"; type=$2; print "  public static final class " type " {" }
      print "    public static " $1 " " $3 " = " v ";" }
    BEGIN { print "package " pkg ";\npublic final class R {" }
    END { if (type!="") print "  }"; print "}" }' $T/R.txt "$d/R.txt" > "$out"
done
