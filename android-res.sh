#!/usr/bin/env bash
# Called by pom.xml with the folder where it copied the AARs (main/ and test/). Unpacks each AAR,
# puts its classes where kotlinc and surefire look, and links the app's resources with the
# libraries' in one aapt run: target/app.ap_ for Robolectric, and the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")"
aars=$1
res=() packages=()
for scope in main test; do
  out=target/classes
  [[ $scope == test ]] && out=target/test-classes
  mkdir -p "$out"
  for aar in "$aars/$scope"/*.aar; do
    dir=$aars/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [[ -f $jar ]] && unzip -q -o "$jar" -d "$out"
    done
    [[ -d $dir/res ]] || continue
    # aapt1 knows API 29: it drops android:lStar (API 31) and wants ids as <item type="id">.
    find "$dir/res" -name '*.xml' -exec sed -i -e '/android:lStar/d' \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.loader's R class is committed with the app's sources.
    [[ $package == androidx.loader ]] || packages+=("$package")
  done
done
mkdir -p target/generated-sources/aapt
# A library package as --custom-package keeps aapt from writing the app's committed R class.
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/aapt --output-text-symbols target \
  --custom-package "${packages[0]}" --extra-packages "$(IFS=:; echo "${packages[*]:1}")" \
  -F target/app.ap_
