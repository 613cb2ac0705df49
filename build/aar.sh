#!/usr/bin/env bash
# Unpacks the AARs onto the class path, links every resource with Debian's aapt v1 (the given R.java keeps
# its ids), writes the library R classes and Robolectric's test_config.properties, and copies the sources
# that are in the build (all of src/main/java but build/not-in-build.txt, plus stubs/) to target/build-src.
set -euo pipefail
ROOT=$(pwd); T=$(realpath -m "${TARGET:-target}"); A=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$A" "$T/classes" "$T/test-classes"

# 1. unpack the AARs (once per dependency list)
if ! cmp -s "$A/aars.txt" "$A/aars.done" 2>/dev/null; then
  rm -rf "$A/x"; mkdir -p "$A/x"
  grep -E ':aar:' "$A/aars.txt" | sed 's/^ *//' | while IFS= read -r line; do
    path=${line##*:}; IFS=: read -r g a _ v scope _ <<<"$line"
    d="$A/x/$g+$a"; mkdir -p "$d"; unzip -qo "$path" -d "$d"
    dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    rm -f "$dest/module-info.class" "$dest/META-INF/MANIFEST.MF"
    [ "$scope" = test ] && rm -rf "$d/res"
    if [ -d "$d/res" ]; then
      # aapt2-only syntax that aapt v1 refuses
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
      for q in "$d"/res/*-v[0-9]*; do
        [ -d "$q" ] || continue
        n=$(echo "$q" | sed -E 's/.*-v([0-9]+)$/\1/'); [[ "$n" =~ ^[0-9]+$ ]] && [ "$n" -gt 29 ] && rm -rf "$q"
      done
      ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" 2>/dev/null | sed 's#@+id/##' | sort -u || true)
      have=$(grep -rhoE '<item [^>]*type="id"[^>]*name="[^"]*"|<item name="[^"]*" type="id"' "$d/res" 2>/dev/null | grep -oE 'name="[^"]*"' | sed 's/name="//;s/"//' | sort -u || true)
      if [ -n "$ids" ]; then
        mkdir -p "$d/res/values"
        { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
          comm -23 <(echo "$ids") <(echo "$have") | sed 's#.*#<item type="id" name="&"/>#'
          echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
      fi
    fi
  done
  cp "$A/aars.txt" "$A/aars.done"
fi

# 2. the app's res with public.xml and ids.xml made from the given R.java
rm -rf "$A/app-res" "$A/r-all" "$T/generated-sources/aapt"; mkdir -p "$A/app-res" "$A/r-all" "$T/generated-sources/aapt"
cp -r "${APP_RES:-src/main/res}/." "$A/app-res/"
[ -n "${PLATFORM_PACKNAME:-}" ] && sed -i -E "s#(<string name=\"platform_packName\">)[^<]*#\1$PLATFORM_PACKNAME#" "$A/app-res/values/strings.xml"
mkdir -p "$A/app-res/values"
java build/GenPublicXml.java src/main/java/com/talrolia/social/R.java "$A/app-res" "$A/app-res/values" "$A/swap.txt"

pkgs=$EXTRA_PACKAGES; sargs=()
for d in $(grep -E ':aar:' "$A/aars.txt" | sed 's/^ *//' | awk -F: '$6 != "test" {print $1 "+" $2}'); do
  x=$A/x/$d
  [ -d "$x/res" ] && sargs+=(-S "$x/res")
  if [ -s "$x/R.txt" ]; then
    p=$(grep -oE 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
aapt package -f --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S "$A/app-res" "${sargs[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) -m -J "$A/r-all" --extra-packages "$pkgs" \
  --output-text-symbols "$A/r-all" -F "$A/resources-aapt.ap_"
java build/ResTypeSwap.java $(cat "$A/swap.txt") "$A/resources-aapt.ap_" "$A/resources.ap_" --src "$A/r-all"
(cd "$A/r-all" && find . -name R.java ! -path ./com/talrolia/social/R.java | tar -cf - -T - | tar -xf - -C "$T/generated-sources/aapt")

# 3. Robolectric's view of the app
mkdir -p "$T/generated-test-resources/aapt/com/android/tools"
cat > "$T/generated-test-resources/aapt/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=com.talrolia.social
android_merged_assets=$ROOT/src/main/assets
PROPS

# 4. the sources in the build
rm -rf "$T/build-src"; mkdir -p "$T/build-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | comm -23 - <(grep -vE '^\s*(#|$)' "$ROOT/build/not-in-build.txt" | sort) | tar -cf - -T - | tar -xf - -C "$T/build-src")
for s in stubs/*/src; do
  case " ${SKIP_STUBS:-} " in *" $(basename "$(dirname "$s")") "*) continue;; esac
  [ -d "$s" ] && cp -r "$s/." "$T/build-src/"
done
exit 0
