# Packages the manifest and src/main/res into target/resources.apk, each resource at the id that R.java gives,
# and unpacks the classes of androidx.test:monitor (an AAR) for the tests.
# $1 is the android-all jar and $2 the monitor AAR, as Maven resolved them.
set -e
rm -rf target/res && mkdir -p target
cp -r src/main/res target/res
awk 'BEGIN {print "<resources>"} /final class/ {type = $5} /static int/ {sub(";", "", $6); print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>"} END {print "</resources>"}' \
    src/main/java/com/ralraro/aegra/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/resources.apk -I "$1"
cd target
jar xf "$2" classes.jar
mv classes.jar monitor-classes.jar
