set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
npm i -s --prefix target @capacitor/android@3.9.0
cd target
C=node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
for a in lib/*.aar; do
d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d; cp $d/classes.jar $d.jar
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
[ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 link -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml lib/*.zip cap.zip -A $C/assets -A ../src/main/assets --java gen --extra-packages $P -o app.apk
rm -rf gen/com/drarera classes
javac -nowarn -d classes -cp 'lib/*' $(find gen $C/java ../src -name '*.java')
java -cp 'classes:lib/*:../src/test/resources' org.junit.runner.JUnitCore com.drarera.bgiimages.MainActivityTest
