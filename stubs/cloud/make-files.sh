#!/bin/sh
# Makes at build time what the cloud stand-in (stubs/cloud) needs, in $1 (target/cloud):
# host.p12 with the app's signing key ("release"), the stand-in's TLS key ("tls", for 127.0.0.1), and the update package
# it serves: update.apk signed with the app's key (Debian's aapt packs it, the JDK signs it).
set -e
out=$1
here=$(dirname "$0")
[ -f "$out/update.apk" ] && exit 0
mkdir -p "$out"
rm -f "$out/host.p12" "$out/tls.p12"
keytool -genkeypair -keystore "$out/host.p12" -storetype PKCS12 -storepass lexi-host -alias release -keyalg RSA \
  -keysize 2048 -dname "CN=Lexi release" -validity 36500
keytool -genkeypair -keystore "$out/tls.p12" -storetype PKCS12 -storepass lexi-host -alias tls -keyalg RSA \
  -keysize 2048 -dname "CN=127.0.0.1" -ext san=ip:127.0.0.1 -validity 36500
aapt package -f -M "$here/update/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk -F "$out/update.apk"
jarsigner -keystore "$out/host.p12" -storepass lexi-host "$out/update.apk" release > /dev/null
