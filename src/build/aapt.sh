#!/bin/sh
# Packages src/main/res with the res/ of every unpacked AAR through Debian's aapt 1: R.java for the
# app and for each library package, and the resource apk that Robolectric loads.
# usage: aapt.sh <aar-dir> <out-dir>
set -e
A=$1; O=$2; F=/usr/share/android-framework-res/framework-res.apk
# Debian's aapt and framework-res.apk, installed on first use
if ! command -v aapt >/dev/null || [ ! -f $F ]; then
  apt-get install -y aapt android-framework-res || { apt-get update && apt-get install -y aapt android-framework-res; }
fi
rm -rf $O/res $O/gen && mkdir -p $O/res $O/gen; PKGS=""
for d in $A/*/; do [ -d $d/res ] || continue; n=$(basename $d); cp -r $d/res $O/res/$n
  PKGS="$PKGS:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"; done
# aapt 1 gaps: <id> tag, android: attrs re-declared with a format, forward @id refs, % dimens;
# Debian's framework-res (API 29) lacks android:lStar (kept as a local attr of the same R field
# name) and the API 31 system colours (values-v31 dynamic palette, made a plain grey)
find $O/res -path '*/values*/*.xml' | xargs sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:([^"]+)"#<attr name="android:\1"#g; s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g; s#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g; s#@android:color/system_[a-z0-9_]+#\#ff808080#g'
find $O/res -path '*/layout*/*.xml' | xargs sed -i -E 's#"@id/#"@+id/#g'
aapt package -f -m --auto-add-overlay -I $F -M src/main/AndroidManifest.xml -S src/main/res \
  $(for d in $O/res/*; do printf ' -S %s' $d; done) --extra-packages ${PKGS#:} -J $O/gen -F $O/res.ap_
