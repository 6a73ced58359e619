#!/usr/bin/env bash
# Build step run by Maven (pom.xml): unpacks the AARs that Maven copied to target/aars, puts their
# classes beside the app's, and has Debian's aapt make R and the binary resources Robolectric reads.
set -e
target=$1
base=$2
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=()
packages=()
for aar in "$target"/aars/*.aar; do
	dir="$target/aar/$(basename "$aar" .aar)"
	unzip -qo "$aar" -d "$dir"
	if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'; fi
	if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
	packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
	-S "$base/src/main/res" "${res[@]}" --auto-add-overlay --non-constant-id --extra-packages "$extra" \
	-I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.nortavo.best
PROPS
# The stand-in server's certificate (stubs/stub/StubServer.java), for the names in stubs/hosts; the app trusts it
# through -Djavax.net.ssl.trustStore=target/stub-trust.jks.
if [ ! -f "$target/stub.jks" ]; then
	keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
		-ext SAN=dns:otp-service.example,dns:www.google.com,dns:api.imgbb.com,dns:localhost,ip:127.0.0.1 \
		-keystore "$target/stub.jks" -storepass changeit -keypass changeit -storetype JKS 2>/dev/null
	keytool -exportcert -alias stub -keystore "$target/stub.jks" -storepass changeit -file "$target/stub.cer" 2>/dev/null
	keytool -importcert -noprompt -alias stub -file "$target/stub.cer" -keystore "$target/stub-trust.jks" \
		-storepass changeit -storetype JKS 2>/dev/null
fi
