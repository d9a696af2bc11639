#!/bin/sh
set -e
mvn -q test-compile
M=~/.m2/repository
cp -r src/main/res target
# 由 R.java 生成 public.xml，资源 id 与 R 一致
awk 'BEGIN{print "<resources>"} /class [a-z]+ /{t=$5} /int /{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}
END{print "</resources>"}' src/main/java/com/lorbelix/geography103398/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/resources.ap_ -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar
unzip -p $M/androidx/test/monitor/1.8.0/*.aar classes.jar >target/m.jar
(cd target/test-classes && jar xf ../m.jar)
mvn test
