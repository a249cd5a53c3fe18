#!/bin/sh
# Makes at build time what the cloud stand-in (stubs/cloud) and the host's part need, in $1 (target/cloud):
# host.p12 with the app's signing key ("release", whose certificate the host gives the installed app) and another key
# ("other"), the stand-in's TLS key ("tls", for 127.0.0.1), and the update packages (Debian's aapt packs them, the JDK
# signs them): update.apk (version 43) signed with the app's key, which the stand-in serves, and update-other.apk
# (version 44) signed with the other key, which a test publishes.
set -e
out=$1
here=$(dirname "$0")
[ -f "$out/update-other.apk" ] && exit 0
mkdir -p "$out"
rm -f "$out/host.p12" "$out/tls.p12"
for key in release other; do
  keytool -genkeypair -keystore "$out/host.p12" -storetype PKCS12 -storepass lexi-host -alias $key -keyalg RSA \
    -keysize 2048 -dname "CN=Lexi $key" -validity 36500
done
keytool -genkeypair -keystore "$out/tls.p12" -storetype PKCS12 -storepass lexi-host -alias tls -keyalg RSA \
  -keysize 2048 -dname "CN=127.0.0.1" -ext san=ip:127.0.0.1 -validity 36500
aapt package -f -M "$here/update/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk -F "$out/update.apk"
jarsigner -keystore "$out/host.p12" -storepass lexi-host "$out/update.apk" release > /dev/null
aapt package -f -M "$here/update/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  --version-code 44 --version-name 1.2.0 --replace-version -F "$out/update-other.apk"
jarsigner -keystore "$out/host.p12" -storepass lexi-host "$out/update-other.apk" other > /dev/null
