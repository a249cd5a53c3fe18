#!/bin/sh
# Makes at build time what the cloud stand-in (stubs/cloud) and the host's part need, in $1 (target/cloud):
# host.p12 with the app's signing key ("release", whose certificate the host gives the installed app), another key
# ("other") and the stand-in's TLS key ("tls", for 127.0.0.1), and the update packages it serves: update.apk signed
# with the app's key and update-other.apk signed with the other key (Debian's aapt packs them, the JDK signs them).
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
for key in release other; do
  apk="$out/update.apk"; [ $key = other ] && apk="$out/update-other.apk"
  aapt package -f -M "$here/update/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk -F "$apk"
  jarsigner -keystore "$out/host.p12" -storepass lexi-host "$apk" $key > /dev/null
done
