#!/usr/bin/env bash
# The Android build steps Maven has no plugin for, run by pom.xml at generate-sources:
# unpacks the AARs that maven-dependency-plugin copied to target/aar-files (classes onto the class
# path, res for aapt), makes R with Debian's aapt, writes Robolectric's resource config, and makes
# the certificate and hosts file that point the app's hosts at the catalogue server of stubs/.
set -euo pipefail
T=target
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/aapt $T/stub-tls
res=(-S src/main/res)
pkgs=()
for aar in $T/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aars/$name
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
    out=$T/classes
    case $name in androidx.test*|androidx.tracing*) out=$T/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qn "$jar" -x 'META-INF/*' -d "$out"; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J $T/generated-sources/aapt -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.nortalia.hosamazzam.ytsmovies
EOF
hosts="yst.am yts.lt www.omdbapi.com settings.example movies-catalog.example"
if [ ! -f $T/stub-tls/truststore.p12 ]; then
    san=$(printf 'dns:%s,' $hosts)
    rm -f $T/stub-tls/server.p12
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=yst.am \
        -ext "SAN=${san%,}" -storetype PKCS12 -keystore $T/stub-tls/server.p12 \
        -storepass changeit -keypass changeit -noprompt
    keytool -exportcert -rfc -alias stub -keystore $T/stub-tls/server.p12 -storepass changeit \
        -file $T/stub-tls/server.pem
    keytool -importcert -noprompt -alias stub -file $T/stub-tls/server.pem -storetype PKCS12 \
        -keystore $T/stub-tls/truststore.p12 -storepass changeit
fi
echo "127.0.0.1 localhost $(hostname) $hosts" > $T/stub-tls/hosts
