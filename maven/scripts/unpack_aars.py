#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to <target>/aars.

classes.jar and libs/*.jar go to <target>/classes (this module's jar); res/ is prepared for
Debian's aapt1 into <target>/aar-res/<name>; assets are merged into <target>/aar-assets; each
library's package and R.txt are listed in <target>/aar-packages.txt and <target>/aar-rtxt.
"""
import io, os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
framework = sys.argv[2] if len(sys.argv) > 2 else "/usr/share/android-framework-res/framework-res.apk"
aars = sorted(os.path.join(d, f) for d, _, fs in os.walk(os.path.join(target, "aars")) for f in fs if f.endswith(".aar"))
stamp = os.path.join(target, "aar-res", ".stamp")
listing = "\n".join(aars)
if os.path.exists(stamp) and open(stamp).read() == listing:
    sys.exit(0)

for d in ("aar-res", "aar-assets", "aar-rtxt", "classes"):
    shutil.rmtree(os.path.join(target, d), ignore_errors=True)
    os.makedirs(os.path.join(target, d))
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)

out = subprocess.run(["aapt", "d", "resources", framework], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r"android:attr/(\w+):", out))


def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith(("/", "module-info.class", ".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                continue
            path = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


def keep_android_attr(match):
    attr = match.group(0)
    name = re.search(r'name="android:(\w+)"', attr).group(1)
    if name not in framework_attrs:
        return ""
    return re.sub(r'\s+format="[^"]*"', "", attr)


def prepare_xml(text):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r'<attr\s[^>]*?name="android:\w+"[^>]*?/>', keep_android_attr, text)
    return text


def too_new(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return m is not None and int(m.group(1)) >= 30


packages = []
for aar in aars:
    rel = os.path.relpath(aar, os.path.join(target, "aars")).split(os.sep)
    name = "%s_%s" % (".".join(rel[:-3]), rel[-3])
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                unjar(z.read(entry))
            elif entry.startswith("res/") and not entry.endswith("/"):
                folder = entry.split("/")[1]
                if too_new(folder):
                    continue
                data = z.read(entry)
                if entry.endswith(".xml"):
                    data = prepare_xml(data.decode("utf-8")).encode("utf-8")
                path = os.path.join(target, "aar-res", name, entry[4:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                open(path, "wb").write(data)
            elif entry.startswith("assets/") and not entry.endswith("/"):
                path = os.path.join(target, "aar-assets", entry[7:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                open(path, "wb").write(z.read(entry))
        rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if rtxt.strip():
            packages.append("%s %s" % (name, package))
            open(os.path.join(target, "aar-rtxt", package + ".txt"), "w").write(rtxt)

open(os.path.join(target, "aar-packages.txt"), "w").write("\n".join(packages) + "\n")
open(stamp, "w").write(listing)
