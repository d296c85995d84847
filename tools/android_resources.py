#!/usr/bin/env python3
"""Android side of the Maven build, run in generate-sources.

Unpacks the aars that Maven resolved (target/aars.txt) into target/classes, compiles the app's
resources together with the aars' resources using Debian's aapt (v1), writes R.java for the app
package and for every library package, and writes the config that Robolectric reads.

aapt v1 does not read some aapt2-only syntax that the libraries use; a copy of their res is
rewritten first (see rewrite_values / rewrite_xml).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import zlib

APP_PACKAGE = "com.veltania.scooters"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

# Framework resources of API 30+ that the libraries refer to but Debian's framework-res (API 29)
# lacks (attr lStar, the system_* colours); their public ids are read from android.R in android-all.
ID_READER = """
public class FrameworkIds { public static void main(String[] a) throws Exception {
  for (String c : new String[]{"attr", "color"}) { Class<?> k = Class.forName("android.R$" + c);
    for (java.lang.reflect.Field f : k.getFields()) { String n = f.getName();
      if (n.equals("lStar") || n.startsWith("system_")) System.out.println(c + " " + n + " " + f.getInt(null)); } } } }
"""


def framework_ids(target):
    jar = [p for p in open(os.path.join(target, "android-all.txt")).read().strip().split(os.pathsep) if "android-all" in p][0]
    work = os.path.join(target, "framework-ids")
    os.makedirs(work, exist_ok=True)
    with open(os.path.join(work, "FrameworkIds.java"), "w") as fh:
        fh.write(ID_READER)
    subprocess.run(["javac", "-cp", jar, "-d", work, os.path.join(work, "FrameworkIds.java")], check=True)
    out = subprocess.run(["java", "-cp", jar + os.pathsep + work, "FrameworkIds"], check=True,
                         capture_output=True, text=True).stdout
    return [line.split() for line in out.splitlines()]


def ensure_aapt():
    if shutil.which("aapt") and os.path.exists(FRAMEWORK):
        return
    sudo = [] if os.geteuid() == 0 else ["sudo"]
    env = dict(os.environ, DEBIAN_FRONTEND="noninteractive")
    subprocess.run(sudo + ["apt-get", "update", "-q"], check=False, env=env)
    subprocess.run(sudo + ["apt-get", "install", "-y", "-q", "aapt", "android-framework-res"], check=True, env=env)


LANG = re.compile(r"^([a-z]{2,3}|b\+.*)$")


def keep_dir(name):
    """Drops translations: only the default language is built."""
    parts = name.split("-")
    return not (len(parts) > 1 and LANG.match(parts[1]) and parts[1] != "car")


def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r"\1/>", text)
    text = re.sub(r"<macro\s+name=\"[^\"]*\">[^<]*</macro>", "", text)
    text = re.sub(r"<dimen\s+name=\"([^\"]*)\">(-?[0-9.]+%p?)</dimen>",
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def drop_format(m):
        return re.sub(r'\s+format="[^"]*"', "", m.group(0))
    text = re.sub(r"<attr\b[^>]*name=\"android:[^\"]*\"[^>]*>", drop_format, text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    for _ in range(3):
        text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def rewrite_xml(text, macros):
    text = re.sub(r'"@id/', '"@+id/', text)
    return inline_macros(text, macros)


def copy_res(src, dst, macros):
    for d in sorted(os.listdir(src)):
        if not keep_dir(d) or d.startswith("navigation"):
            continue
        for f in os.listdir(os.path.join(src, d)):
            sp, dp = os.path.join(src, d, f), os.path.join(dst, d, f)
            os.makedirs(os.path.dirname(dp), exist_ok=True)
            if f.endswith(".xml"):
                with open(sp, encoding="utf-8") as fh:
                    text = fh.read()
                text = rewrite_values(text, macros) if d.startswith("values") else rewrite_xml(text, macros)
                with open(dp, "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copyfile(sp, dp)


def collect_macros(res):
    macros = {}
    values = os.path.join(res, "values")
    if os.path.isdir(values):
        for f in os.listdir(values):
            with open(os.path.join(values, f), encoding="utf-8") as fh:
                for m in re.finditer(r"<macro\s+name=\"([^\"]*)\">([^<]*)</macro>", fh.read()):
                    macros[m.group(1)] = m.group(2).strip()
    return macros


def unpack(aars, target):
    """Classes into target/classes, res into target/aar-res/<n>, assets into target/aar-assets;
    returns (res dirs, packages)."""
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    assets_root = os.path.join(target, "aar-assets")
    shutil.rmtree(assets_root, ignore_errors=True)
    res_dirs, packages = [], []
    for n, aar in enumerate(aars):
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for name in names:
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    with z.open(name) as jar_file, zipfile.ZipFile(jar_file) as jar:
                        for entry in jar.namelist():
                            if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                                continue
                            jar.extract(entry, classes)
                elif name.startswith("assets/") and not name.endswith("/"):
                    z.extract(name, assets_root)
            if any(name.startswith("res/") and not name.endswith("/") for name in names):
                tmp = os.path.join(res_root, "raw%d" % n)
                for name in names:
                    if name.startswith("res/") and not name.endswith("/"):
                        z.extract(name, tmp)
                dst = os.path.join(res_root, "%02d" % n)
                src = os.path.join(tmp, "res")
                copy_res(src, dst, collect_macros(src))
                shutil.rmtree(tmp)
                res_dirs.append(dst)
    return res_dirs, packages


def extra_framework(target):
    """A second -I package named android with the API 30+ names that framework-res lacks."""
    base = os.path.join(target, "framework-extra")
    apk = os.path.join(target, "framework-extra.apk")
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(base, "res", "values"), exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for kind, name, rid in framework_ids(target):
        if kind == "attr":
            lines.append('  <attr name="%s" format="float"/>' % name)
        else:
            lines.append('  <color name="%s">#ff000000</color>' % name)
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(rid)))
    lines.append("</resources>")
    with open(os.path.join(base, "res", "values", "public.xml"), "w") as fh:
        fh.write("\n".join(lines))
    with open(os.path.join(base, "AndroidManifest.xml"), "w") as fh:
        fh.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(base, "AndroidManifest.xml"),
                    "-S", os.path.join(base, "res"), "-F", apk], check=True)
    return apk


NOISE = re.compile(r"ResourceType W|Package not found for resource|^\s*$")


def run_aapt(cmd):
    """Runs aapt, leaving out the warnings about the extra framework package's ids."""
    proc = subprocess.run(cmd, capture_output=True, text=True)
    for line in (proc.stdout + proc.stderr).splitlines():
        if not NOISE.search(line):
            print(line)
    if proc.returncode:
        sys.exit(proc.returncode)


def main():
    target = os.path.abspath(sys.argv[1])
    ensure_aapt()
    with open(os.path.join(target, "aars.txt")) as fh:
        aars = [a for a in fh.read().strip().split(os.pathsep) if a]
    stamp = os.path.join(target, "aars.stamp")
    with open(os.path.abspath(__file__), "rb") as fh:
        script = fh.read()
    # the aars are unpacked again when their list or this script changes
    listing = "\n".join(aars) + "\n" + str(zlib.crc32(script))
    packages_file = os.path.join(target, "aar-packages.txt")
    if not (os.path.exists(stamp) and open(stamp).read() == listing and os.path.exists(packages_file)):
        _, packages = unpack(aars, target)
        with open(packages_file, "w") as fh:
            fh.write("\n".join(packages))
        with open(stamp, "w") as fh:
            fh.write(listing)
    with open(packages_file) as fh:
        packages = fh.read().split()
    res_root = os.path.join(target, "aar-res")
    res_dirs = sorted(os.path.join(res_root, d) for d in os.listdir(res_root))

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-I", extra_framework(target),
           "--custom-package", APP_PACKAGE, "-J", gen, "-F", apk]
    app_res = os.path.join(ROOT, "src", "main", "res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    # the libraries' assets (libphonenumber's metadata) go into the package as a build merges them
    aar_assets = os.path.join(target, "aar-assets", "assets")
    if os.path.isdir(aar_assets):
        cmd += ["-A", aar_assets]
    run_aapt(cmd)

    r_path = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    with open(r_path) as fh:
        r_java = fh.read()
    for package in sorted(set(packages) - {APP_PACKAGE}):
        out = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as fh:
            fh.write(r_java.replace("package %s;" % APP_PACKAGE, "package %s;" % package, 1))

    config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as fh:
        fh.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        fh.write("android_resource_apk=%s\n" % apk)
        fh.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
