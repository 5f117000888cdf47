#!/usr/bin/env python3
"""Makes R for com.karta and every library package, and the resource APK, with Debian's aapt1.

usage: aapt.py <project root> <maven/libs target> <this module's target>

aapt1 has no `navigation` type: res/navigation is staged as xml/ and each R gets a `navigation`
class with the same ids. Attributes of the styleables that the prepared AAR res had to drop
(framework-res is API 29) are put back from the libraries' R.txt, so that their indexes exist.
Writes <target>/generated-sources/r, <target>/resources.ap_ and the Robolectric test config.
"""
import os, re, shutil, subprocess, sys

root, libs, target = (os.path.abspath(a) for a in sys.argv[1:4])
framework = sys.argv[4] if len(sys.argv) > 4 else "/usr/share/android-framework-res/framework-res.apk"
res, manifest = os.path.join(root, "src/main/res"), os.path.join(root, "src/main/AndroidManifest.xml")
gen, staged = os.path.join(target, "r-gen"), os.path.join(target, "app-res")
out_src, apk = os.path.join(target, "generated-sources/r"), os.path.join(target, "resources.ap_")


def newest(*paths):
    times = [os.path.getmtime(p) for p in paths if os.path.exists(p)]
    for p in paths:
        for d, _, fs in os.walk(p):
            times += [os.path.getmtime(os.path.join(d, f)) for f in fs]
    return max(times)


if os.path.exists(apk) and os.path.getmtime(apk) > newest(res, manifest, os.path.join(root, "src/main/assets"), os.path.join(libs, "aar-res/.stamp"), __file__):
    sys.exit(0)

# The app's res, with navigation staged as xml
shutil.rmtree(staged, ignore_errors=True)
os.makedirs(staged)
for d, _, fs in os.walk(res) if os.path.isdir(res) else []:
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), res).split(os.sep)
        rel[0] = rel[0].replace("navigation", "xml", 1) if rel[0].startswith("navigation") else rel[0]
        path = os.path.join(staged, *rel)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        if f.endswith(".xml"):
            text = open(os.path.join(d, f), encoding="utf-8").read().replace("@navigation/", "@xml/")
            open(path, "w", encoding="utf-8").write(text)
        else:
            shutil.copy(os.path.join(d, f), path)
navigation = sorted(f[:-4] for f in os.listdir(os.path.join(res, "navigation"))) \
    if os.path.isdir(os.path.join(res, "navigation")) else []

packages = [l.split() for l in open(os.path.join(libs, "aar-packages.txt")).read().splitlines() if l.strip()]
assets = os.path.join(target, "assets")
shutil.rmtree(assets, ignore_errors=True)
shutil.copytree(os.path.join(libs, "aar-assets"), assets)
if os.path.isdir(os.path.join(root, "src/main/assets")):
    shutil.copytree(os.path.join(root, "src/main/assets"), assets, dirs_exist_ok=True)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", staged]
for name, _ in packages:
    if os.path.isdir(os.path.join(libs, "aar-res", name)):
        command += ["-S", os.path.join(libs, "aar-res", name)]
command += ["-A", assets, "-I", framework, "-J", gen, "-F", apk + ".tmp", "--output-text-symbols", target,
            "--extra-packages", ":".join(sorted({p for _, p in packages}))]
result = subprocess.run(command, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stderr)
    sys.exit(result.returncode)

# Styleable attributes that the prepared res dropped, from the libraries' R.txt
dropped = {}
for f in os.listdir(os.path.join(libs, "aar-rtxt")):
    arrays, fields = {}, []
    for line in open(os.path.join(libs, "aar-rtxt", f)):
        m = re.match(r"int\[\] styleable (\w+) \{(.*)\}", line)
        if m:
            arrays[m.group(1)] = [int(x, 16) for x in m.group(2).replace(" ", "").split(",") if x]
        m = re.match(r"int styleable (\w+)_android_(\w+) (\d+)", line)
        if m:
            fields.append(m.groups())
    for styleable, attr, index in fields:
        if styleable in arrays:
            dropped.setdefault(styleable, {})[attr] = arrays[styleable][int(index)]


def fix_styleables(body):
    """body: the text of `class styleable`, comments stripped; returns it with dropped attrs put back."""
    parts = re.split(r"(public static final int\[\] \w+ = \{[^}]*\};)", body)
    out = [parts[0]]
    for i in range(1, len(parts), 2):
        array, fields = parts[i], parts[i + 1]
        name = re.search(r"int\[\] (\w+) =", array).group(1)
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", array)]
        found = dict((n, int(v)) for n, v in re.findall(r"public static final int (\w+)\s*=\s*(\d+);", fields))
        missing = {a: v for a, v in dropped.get(name, {}).items() if "%s_android_%s" % (name, a) not in found}
        if not missing:
            out += [array, fields]
            continue
        new_ids = sorted(set(ids) | set(missing.values()))
        fields = re.sub(r"public static final int (\w+)\s*=\s*(\d+);",
                        lambda m: "public static final int %s=%d;" % (m.group(1), new_ids.index(ids[int(m.group(2))])), fields)
        fields += "".join("public static final int %s_android_%s=%d;\n" % (name, a, new_ids.index(v))
                          for a, v in sorted(missing.items()))
        out += ["public static final int[] %s = {\n%s\n};" % (name, ", ".join("0x%08x" % x for x in new_ids)), fields]
    return "".join(out)


for d, _, fs in os.walk(gen):
    for f in fs:
        text = open(os.path.join(d, f), encoding="utf-8").read()
        text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
        text = re.sub(r"\n\s*\n", "\n", text)
        start = text.find("public static final class styleable {")
        if start >= 0:
            end = text.find("\n    }", start)
            text = text[:start] + fix_styleables(text[start:end]) + text[end:]
        if navigation:
            xml = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);",
                                  text[text.find("class xml {"):].split("}")[0]))
            nav = "".join("        public static final int %s=%s;\n" % (n, xml[n]) for n in navigation)
            text = text.replace("    public static final class raw {",
                                "    public static final class navigation {\n%s    }\n    public static final class raw {" % nav, 1) \
                if "class raw {" in text else text.rstrip()[:-1] + "    public static final class navigation {\n%s    }\n}\n" % nav
        path = os.path.join(out_src, os.path.relpath(os.path.join(d, f), gen))
        os.makedirs(os.path.dirname(path), exist_ok=True)
        if not os.path.exists(path) or open(path, encoding="utf-8").read() != text:
            open(path, "w", encoding="utf-8").write(text)
os.replace(apk + ".tmp", apk)

config = os.path.join(target, "test-config/com/android/tools/test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
open(config, "w").write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.karta\n"
                        % (apk, manifest))
