#!/usr/bin/env python3
"""Links src/main/res with the AARs' res (Debian's aapt 10, API 29) into R.java for the app and
every library package, and a resource apk that Robolectric loads (binary resource mode).
Writes com/android/tools/test_config.properties, which tells Robolectric where they are.
Usage (exec-maven-plugin, generate-sources): aapt.py BASEDIR TARGETDIR CLASSPATH"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.joker.torsavia"


def fix_res(res):
    """aapt 10 rejects these libraries' res as shipped: rewrite the unpacked copy."""
    for d in os.listdir(res):  # API 30+ folders: features aapt 10 doesn't know
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    text = {}
    for f in files:
        with open(f, encoding="utf-8") as fh:
            text[f] = fh.read()
    macros = {}  # <macro> (material 1.9+): inline its value where it is used
    for f, s in text.items():
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[name] = value.strip()
    def macro(m):
        v = macros[m.group(1)]
        return macro(re.match(r"@macro/([\w.]+)", v)) if v.startswith("@macro/") else v
    for f, s in text.items():
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
        t = re.sub(r"@macro/([\w.]+)", macro, t)
        t = re.sub(r"<id(\s[^>]*?)/>", r'<item type="id"\1/>', t)
        t = re.sub(r"<id(\s[^>]*)>([^<]*)</id>", r'<item type="id"\1>\2</item>', t)
        # android:lStar (API 31) is unknown: keep R.styleable.*_android_lStar as an app attr
        t = re.sub(r'<attr\s[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), t)
        t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', t)
        t = re.sub(r'\s+android:lStar="[^"]*"', "", t)
        t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        if os.path.basename(os.path.dirname(f)).startswith("layout"):
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            with open(f, "w", encoding="utf-8") as fh:
                fh.write(t)


def trim_r(path, rtxts):
    """Drop the comments, and keep in a library's R only the symbols of its R.txt (as the Android
    Gradle plugin does): aapt writes every symbol of the app into each --extra-packages R."""
    with open(path, encoding="utf-8") as fh:
        src = re.sub(r"/\*.*?\*/\s*", "", fh.read(), flags=re.S)
    if rtxts:
        keep = set()
        for rtxt in rtxts:
            with open(rtxt, encoding="utf-8") as fh:
                keep.update(tuple(line.split()[1:3]) for line in fh if len(line.split()) > 3)
        field = r"\s*public static final int(?:\[\])? (\w+)\s*=[^;]*;"
        src = re.sub(r"public static final class (\w+) \{(.*?)\n    \}", lambda c: "public static final class %s {%s\n    }" % (
            c.group(1), re.sub(field, lambda f: f.group(0) if (c.group(1), f.group(1)) in keep else "", c.group(2))), src, flags=re.S)
    with open(path, "w", encoding="utf-8") as fh:
        fh.write(src)


def package_of(manifest):
    with open(manifest, encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def main(basedir, target, classpath):
    manifest = os.path.join(basedir, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(basedir, "src", "main", "res")
    work = os.path.join(target, "aapt")
    gen = os.path.join(target, "generated-sources", "aapt")
    config = os.path.join(target, "generated-test-resources", "aapt", "com", "android", "tools")
    apk = os.path.join(work, "resources.ap_")
    app_copy = os.path.join(work, "app-res")  # src/main/res with the same rewrites (aapt2 accepts what aapt 10 rejects)
    res_dirs, packages = [app_copy], {}
    for jar in classpath.split(os.pathsep):
        aar = jar[:-4] + ".aar"
        if not jar.endswith(".jar") or not os.path.isfile(aar):
            continue
        lib = os.path.join(work, "libs", os.path.basename(jar)[:-4])
        stamp = os.path.join(lib, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < max(os.path.getmtime(aar), os.path.getmtime(__file__)):
            shutil.rmtree(lib, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(lib, [n for n in z.namelist() if n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt")])
            if os.path.isdir(os.path.join(lib, "res")):
                fix_res(os.path.join(lib, "res"))
            open(stamp, "w").close()
        if os.path.isdir(os.path.join(lib, "res")):
            res_dirs.append(os.path.join(lib, "res"))
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = package_of(os.path.join(lib, "AndroidManifest.xml"))
            if pkg != APP_PACKAGE:
                packages.setdefault(pkg, []).append(rtxt)

    # up to date? (inputs: the app's manifest and res, the list of libraries, this script)
    key = "\n".join(res_dirs + list(packages))
    keyfile = os.path.join(work, "inputs.txt")
    inputs = [manifest, __file__] + [os.path.join(r, f) for r, ds, fs in os.walk(app_res) for f in fs + ds]
    newest = max(os.path.getmtime(p) for p in inputs + [app_res])
    if (os.path.exists(apk) and os.path.exists(keyfile) and os.path.isdir(gen) and open(keyfile).read() == key
            and os.path.getmtime(apk) > newest):
        print("aapt: resources are up to date")
    else:
        if os.path.exists(keyfile):
            os.remove(keyfile)
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        shutil.rmtree(app_copy, ignore_errors=True)
        shutil.copytree(app_res, app_copy)
        fix_res(app_copy)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk]
        for r in res_dirs:
            cmd += ["-S", r]
        if packages:
            cmd += ["--extra-packages", ":".join(packages)]
        print("aapt: linking %d res folders, R for %s and %d library packages (%s is a copy of src/main/res)"
              % (len(res_dirs), APP_PACKAGE, len(packages), app_copy))
        if subprocess.call(cmd) != 0:
            sys.exit("aapt failed")
        for pkg in [APP_PACKAGE] + list(packages):
            trim_r(os.path.join(gen, *pkg.split("."), "R.java"), packages.get(pkg))
        with open(keyfile, "w") as fh:
            fh.write(key)

    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                 % (os.path.abspath(apk), os.path.abspath(manifest), APP_PACKAGE))


if __name__ == "__main__":
    main(*sys.argv[1:4])
