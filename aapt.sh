# AAR classes, app.ap_ and R classes.
set -e
cd target
mkdir -p r classes aar
pk= res=
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar)
  rm -rf $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  pk=$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && res="$res -S $d/res" && find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pk#:} -J r -F app.ap_
javac -nowarn -d classes $(find r -name R.java)
