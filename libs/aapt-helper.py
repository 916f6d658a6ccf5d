#!/usr/bin/env python3
"""Build-time helper of libs/pom.xml (run by exec-maven-plugin at generate-sources).

1. unzip every AAR in --aar-files: classes.jar + libs/*.jar -> --classes (libs/target/classes),
   res/, R.txt, AndroidManifest.xml, assets/ -> --aars/<name>/
2. filter android:lStar (API 31) out of library res (aapt only knows the API-29 framework-res.apk)
3. aapt pass 1 (no public.xml) -> real resource names; write public.xml pinning every id of the
   committed app R.java (src/main/java/<pkg>/R.java) whose resource exists
4. aapt pass 2 -> target/aapt/resources.ap_ + R.txt; verify pinned ids; write one R.java per library
   package (fields = that AAR's R.txt symbols, values = final table) -> target/generated-sources/aapt-r.
   The app's R is NOT generated (the committed one is the app's R).
5. Robolectric: target/generated-test-resources/robolectric/com/android/tools/test_config.properties
"""
import argparse, os, re, shutil, struct, subprocess, sys, zipfile, time

ap = argparse.ArgumentParser()
for a in ("aar-files", "aars", "classes", "out", "manifest", "res", "assets", "app-r", "package", "framework"):
    ap.add_argument("--" + a, required=True)
ap.add_argument("--aapt", default="aapt")
A = ap.parse_args()
T0 = time.time()
def log(*m): print("[aapt-helper %5.1fs]" % (time.time() - T0), *m, flush=True)
def die(m): print("[aapt-helper] ERROR: " + m, file=sys.stderr); sys.exit(1)

AAPT_DIR = os.path.join(A.out, "aapt")
os.makedirs(os.path.join(AAPT_DIR, "discarded-app-r"), exist_ok=True)
RGEN = os.path.join(A.out, "generated-sources", "aapt-r")
os.makedirs(AAPT_DIR, exist_ok=True)

# ---------------------------------------------------------------- 1. unpack AARs
# classes.jar + libs/*.jar of every AAR are merged into --classes, this module's output (the app's library classpath)
libs = []   # (name, dir)
jar_seen = set()
shutil.rmtree(A.classes, ignore_errors=True)
for f in sorted(os.listdir(A.aar_files)):
    if not f.endswith(".aar"): continue
    name = f[:-4]; d = os.path.join(A.aars, name)
    libs.append((name, d))
    shutil.rmtree(d, ignore_errors=True); os.makedirs(d)
    with zipfile.ZipFile(os.path.join(A.aar_files, f)) as z:
        for e in z.namelist():
            if e.endswith("/"): continue
            if e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar")):
                jp = os.path.join(d, e.replace("/", "_")); open(jp, "wb").write(z.read(e))
                with zipfile.ZipFile(jp) as cj:
                    for ce in cj.namelist():
                        if ce.endswith("/") or ce.upper() == "META-INF/MANIFEST.MF": continue
                        out = ce
                        if ce.startswith("META-INF/") and ce.endswith(".kotlin_module"):
                            # keep every AAR's module mapping (top-level functions); names can collide
                            out = "META-INF/%s--%s" % (name, os.path.basename(ce))
                        if out in jar_seen: continue
                        jar_seen.add(out)
                        op = os.path.join(A.classes, out); os.makedirs(os.path.dirname(op), exist_ok=True)
                        data = cj.read(ce)
                        if ce.endswith(".class") and data[6:8] > b"\x00\x3d":
                            # dotsindicator 5.0 is compiled for Java 18 (class version 62) with nothing newer than
                            # Java 17's bytecode; its Java 17 release (5.1.0) imports a Compose BOM that is not served
                            data = data[:6] + b"\x00\x3d" + data[8:]
                        open(op, "wb").write(data)
            elif e in ("R.txt", "AndroidManifest.xml") or e.startswith("res/") or e.startswith("assets/"):
                p = os.path.join(d, e); os.makedirs(os.path.dirname(p), exist_ok=True); open(p, "wb").write(z.read(e))
log("unpacked", len(libs), "AARs; %d class-jar entries into %s" % (len(jar_seen), A.classes))

# ---------------------------------------------------------------- 2. library res (+ lStar filter), packages
# aapt v1 (Android 10) cannot read some AAR res written for aapt2 / API 31+. Minimal, textual fixes,
# applied copy-on-write to the affected libraries only:
#   android:lStar (API 31 attr, unknown to API-29 framework-res) -> attribute / styleable entry dropped
#   <id name="x"/> (aapt2 shorthand)                           -> <item type="id" name="x"/>
#   <macro name="m">v</macro> + @macro/m (aapt2, material 1.9) -> macro inlined, element dropped
#   <attr format=".." name="android:x"/> in a styleable          -> format dropped (aapt v1: "already defined")
#   res/*-v30+ directories (reference API 30+ framework resources) -> dropped (base config used instead)
#   <dimen name="x">30%</dimen> (aapt v1: "Fraction types not allowed") -> <item type="dimen" format="fraction">
#   @id/x in layout/menu/xml files (aapt v1 needs the id declared first) -> @+id/x
LSTAR_ATTR = re.compile(r'\s+android:lStar="[^"]*"')
LSTAR_DECL = re.compile(r'\s*<attr name="android:lStar"\s*/>')
ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>')
MACRO = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
ANDROID_ATTR_FMT = re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"')
NEEDS = (b"android:lStar", b"<id name=", b"<macro", b"@macro/", b'"@id/', b"%</dimen>")
PCT_DIMEN = re.compile(r'<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*</dimen>')
MAX_API = 29   # API level of /usr/share/android-framework-res/framework-res.apk
def too_new(dirname): m = re.search(r"-v(\d+)(?:-|$)", dirname); return m is not None and int(m.group(1)) > MAX_API
def needs_fix(b): return any(n in b for n in NEEDS) or ANDROID_ATTR_FMT.search(b.decode("utf-8", "replace")) is not None
res_dirs, extra = [], {}   # extra: package -> set((type,name)) from R.txt
filtered = []
for name, d in libs:
    man = os.path.join(d, "AndroidManifest.xml")
    pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1) if os.path.exists(man) else None
    rtxt = os.path.join(d, "R.txt")
    syms = set()
    if os.path.exists(rtxt):
        for l in open(rtxt, encoding="utf-8"):
            p = l.split()
            if len(p) >= 3: syms.add((p[1], p[2]))
    if pkg and syms and pkg != A.package:
        extra.setdefault(pkg, set()).update(syms)
    rd = os.path.join(d, "res")
    if not os.path.isdir(rd) or not any(os.scandir(rd)): continue
    hits = []
    newdirs = [e.name for e in os.scandir(rd) if too_new(e.name)]
    for root, _, files in os.walk(rd):
        if too_new(os.path.basename(root)): continue
        for fn in files:
            if fn.endswith(".xml") and needs_fix(open(os.path.join(root, fn), "rb").read()):
                hits.append(os.path.relpath(os.path.join(root, fn), rd))
    if hits or newdirs:
        fd = os.path.join(AAPT_DIR, "filtered-res", name)
        shutil.rmtree(fd, ignore_errors=True); shutil.copytree(rd, fd)
        for nd in newdirs: shutil.rmtree(os.path.join(fd, nd))
        macros, texts = {}, {}
        for h in hits:
            s = open(os.path.join(fd, h), encoding="utf-8").read()
            for m in MACRO.finditer(s): macros[m.group(1)] = m.group(2).strip()
            texts[h] = MACRO.sub("", s)
        for h, s in texts.items():
            s = LSTAR_DECL.sub("", LSTAR_ATTR.sub("", s))
            s = ID_TAG.sub(r'<item type="id" name="\1"/>', s)
            s = ANDROID_ATTR_FMT.sub(r'<attr name="\1"', s)
            s = PCT_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            if not h.startswith("values"): s = s.replace("\"@id/", "\"@+id/")
            for _ in range(3):
                s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            open(os.path.join(fd, h), "w", encoding="utf-8").write(s)
        filtered.append("%s (%d files%s%s)" % (name, len(hits), ", %d macros" % len(macros) if macros else "",
                        ", dropped " + ",".join(sorted(newdirs)) if newdirs else ""))
        rd = fd
    res_dirs.append(rd)
if filtered: log("aapt-v1 compat filter applied to:", "; ".join(filtered))
# overlay order: app first (wins), then libraries; dependents before dependencies is approximated
# by putting the big "umbrella" libraries first (material, appcompat) - duplicates are identical anyway.
PRIO = ("material", "appcompat", "constraintlayout")
res_dirs.sort(key=lambda r: (0 if any(p in r for p in PRIO) else 1, r))

app_res = [A.res] if os.path.isdir(A.res) else []
# aapt v1 has no "navigation" resource type: the graphs are compiled as "transition" (as long a name) and the
# type is renamed back in the finished apk (swap_types), so R.navigation ids and names hold
if os.path.isdir(os.path.join(A.res, "navigation")):
    staged = os.path.join(AAPT_DIR, "app-res")
    shutil.rmtree(staged, ignore_errors=True); shutil.copytree(A.res, staged)
    os.rename(os.path.join(staged, "navigation"), os.path.join(staged, "transition"))
    app_res = [staged]
def aapt_type(t): return "transition" if t == "navigation" else t
assets = A.assets if os.path.isdir(A.assets) else os.path.join(AAPT_DIR, "empty-assets")
os.makedirs(assets, exist_ok=True)

def aapt(apk, public_dir=None, rtxt_dir=None):
    cmd = [A.aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", A.manifest, "-I", A.framework, "-F", apk, "-A", assets]
    if public_dir: cmd += ["-S", public_dir]
    for r in app_res + res_dirs: cmd += ["-S", r]
    if rtxt_dir:  # aapt v1 writes R.txt only while generating R.java: that app R.java goes to a scratch dir, unused
        cmd += ["-m", "-J", os.path.join(AAPT_DIR, "discarded-app-r"), "--output-text-symbols", rtxt_dir]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-5000:] + r.stderr[-20000:]); die("aapt failed (rc=%d)" % r.returncode)
    return cmd

def dump(apk):
    out = subprocess.run([A.aapt, "dump", "resources", apk], capture_output=True, text=True, check=True).stdout
    m = {}
    for mm in re.finditer(r"spec resource 0x([0-9a-f]{8}) [^:]+:([\w-]+)/(\S+?):", out):
        m[(mm.group(2), mm.group(3).replace(".", "_").replace("-", "_").replace(":", "_"))] = (mm.group(3), int(mm.group(1), 16))
    return m

# ---------------------------------------------------------------- 3. public.xml from the committed app R.java
pinned = []
if os.path.exists(A.app_r):
    cur = None
    for l in open(A.app_r, encoding="utf-8"):
        m = re.search(r"class (\w+)\s*\{", l)
        if m: cur = m.group(1); continue
        m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;", l)
        if m and cur and cur != "styleable":
            pinned.append((cur, m.group(1), int(m.group(2), 0) & 0xffffffff))
public_dir = None
if pinned:
    p1 = os.path.join(AAPT_DIR, "pass1.ap_"); aapt(p1)
    names = dump(p1)
    public_dir = os.path.join(AAPT_DIR, "public-res"); os.makedirs(os.path.join(public_dir, "values"), exist_ok=True)
    used, missing = [], []
    for t, f, i in pinned:
        if (aapt_type(t), f) in names: used.append((aapt_type(t), names[(aapt_type(t), f)][0], i))
        else: missing.append("%s/%s" % (t, f))
    # aapt v1 insists that type 0x01 is attr (aapt2 gives it to anim): the type R.java has at 0x01 is built at a spare
    # type id, attr is pinned at 0x01, and the two are swapped in the finished apk (swap_types below)
    type_ids = {(i >> 16) & 0xff for _, _, i in used}
    spare = min(k for k in range(2, 256) if k not in type_ids)
    moved = {t for t, _, i in used if (i >> 16) & 0xff == 1 and t != "attr"}
    if moved:
        used = [(t, n, (i & 0xff00ffff) | (spare << 16) if t in moved else i) for t, n, i in used]
        first_attr = min((v for k, v in names.items() if k[0] == "attr"), key=lambda v: v[1])
        used.append(("attr", first_attr[0], 0x7f010000))
    with open(os.path.join(public_dir, "values", "public.xml"), "w", encoding="utf-8") as o:
        o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for t, n, i in used:
            # ids created by @+id in layouts are not yet defined when aapt v1 checks <public>: declare them
            if t == "id": o.write('  <item type="id" name="%s"/>\n' % n)
            o.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, i))
        o.write("</resources>\n")
    log("public.xml: %d ids pinned from %s, %d R.java entries have no resource (skipped)" % (len(used), os.path.basename(A.app_r), len(missing)))

# ---------------------------------------------------------------- 4. final resource apk + library R classes
def swap_types(apk, a, b):
    """Swaps type ids a and b of package 0x7f in resources.arsc and in every compiled XML file of the apk."""
    def sw(v): return (v & 0xff00ffff) | (b << 16 if (v >> 16) & 0xff == a else a << 16) if v >> 24 == 0x7f and (v >> 16) & 0xff in (a, b) else v
    def u32(d, o): return struct.unpack_from("<I", d, o)[0]
    def fix(d, o): struct.pack_into("<I", d, o, sw(u32(d, o)))
    def value(d, o):  # Res_value: size, res0, dataType, data; references and attributes carry ids
        if d[o + 3] in (1, 2, 7, 8): fix(d, o + 4)
    def arsc(d):
        pkg = 12 + struct.unpack_from("<I", d, 16)[0]  # after the table header and the global string pool
        tstr = pkg + u32(d, pkg + 268)
        offs = tstr + struct.unpack_from("<H", d, tstr + 2)[0]
        o0, o1 = offs + 4 * (a - 1), offs + 4 * (b - 1)  # type names: index = type id - 1
        d[o0:o0 + 4], d[o1:o1 + 4] = d[o1:o1 + 4], d[o0:o0 + 4]
        pool = bytes(d[tstr:tstr + u32(d, tstr + 4)])
        for enc in ("utf-8", "utf-16-le"):
            pool = pool.replace("transition".encode(enc), "navigation".encode(enc))
        d[tstr:tstr + len(pool)] = pool
        o, end = pkg + struct.unpack_from("<H", d, pkg + 2)[0], pkg + u32(d, pkg + 4)
        while o < end:
            ctype, hsize, size = struct.unpack_from("<HHI", d, o)
            if ctype in (0x0201, 0x0202) and d[o + 8] in (a, b): d[o + 8] = b if d[o + 8] == a else a
            if ctype == 0x0201:
                count, start = u32(d, o + 12), u32(d, o + 16)
                for k in range(count):
                    eo = u32(d, o + hsize + 4 * k)
                    if eo == 0xffffffff: continue
                    e = o + start + eo
                    esize, eflags = struct.unpack_from("<HH", d, e)
                    if eflags & 1:
                        fix(d, e + 8)
                        for m in range(u32(d, e + 12)):
                            fix(d, e + esize + 12 * m); value(d, e + esize + 12 * m + 4)
                    else: value(d, e + esize)
            o += size
    def xml(d):
        o = struct.unpack_from("<H", d, 2)[0]
        while o < len(d):
            ctype, hsize, size = struct.unpack_from("<HHI", d, o)
            if ctype == 0x0180:
                for q in range(o + hsize, o + size, 4): fix(d, q)
            elif ctype == 0x0102:
                x = o + hsize
                astart, asize, acount = struct.unpack_from("<HHH", d, x + 8)
                for k in range(acount): value(d, x + astart + asize * k + 12)
            elif ctype == 0x0104: value(d, o + hsize + 4)
            o += size
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zi, zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as zo:
        for info in zi.infolist():
            d = bytearray(zi.read(info))
            if info.filename == "resources.arsc": arsc(d)
            elif info.filename.endswith(".xml") and d[:2] == b"\x03\x00": xml(d)
            zo.writestr(info, bytes(d))
    os.replace(tmp, apk)
    return sw

apk = os.path.join(AAPT_DIR, "resources.ap_")
cmd = aapt(apk, public_dir, AAPT_DIR)
swap = swap_types(apk, 1, spare if pinned and moved else 1)
open(os.path.join(AAPT_DIR, "aapt-command.txt"), "w").write(" ".join(cmd) + "\n")
final = dump(apk)
bad = [(t, f, hex(i), hex(final.get((t, f), (0, 0))[1])) for t, f, i in pinned if (t, f) in final and final[(t, f)][1] != i]
if bad: die("pinned ids not honoured: %s" % bad[:10])
log("resources.ap_ written, %d resources, pinned ids verified" % len(final))

vals, arrays = {}, {}
for l in open(os.path.join(AAPT_DIR, "R.txt"), encoding="utf-8"):
    m = re.match(r"int\[\] styleable (\w+) \{(.*)\}", l)
    if m: arrays[m.group(1)] = ", ".join("0x%08x" % swap(int(v, 0)) for v in m.group(2).split(",") if v.strip()); continue
    p = l.split()
    if len(p) == 4: vals[(p[1], p[2])] = "0x%08x" % swap(int(p[3], 0))
shutil.rmtree(RGEN, ignore_errors=True)
nfields, missing_syms, aliased = 0, [], set()
for pkg, syms in sorted(extra.items()):
    bytype = {}
    for t, n in syms:
        if t == "styleable" and n in arrays: bytype.setdefault(t, []).append("public static final int[] %s = { %s };" % (n, arrays[n]))
        elif (t, n) in vals: bytype.setdefault(t, []).append("public static final int %s = %s;" % (n, vals[(t, n)]))
        elif t == "styleable" and "_android_" in n and (t, n.replace("_android_", "_", 1)) in vals:
            # e.g. ColorStateListItem_android_lStar (attr filtered out): alias the app-namespace twin (lStar)
            # so library bytecode still links and falls back to app:lStar semantics
            bytype.setdefault(t, []).append("public static final int %s = %s; // aliased" % (n, vals[(t, n.replace("_android_", "_", 1))]))
            aliased.add("%s:%s" % (pkg, n))
        else: missing_syms.append("%s:%s/%s" % (pkg, t, n))
    d = os.path.join(RGEN, *pkg.split(".")); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as o:
        o.write("/* generated by aapt-helper.py from aapt R.txt */\npackage %s;\n\npublic final class R {\n" % pkg)
        for t in sorted(bytype):
            o.write("  public static final class %s {\n" % t)
            for fl in sorted(bytype[t]): o.write("    " + fl + "\n"); nfields += 1
            o.write("  }\n")
        o.write("}\n")
if aliased: log("aliased styleable fields:", sorted(aliased))
log("library R classes: %d packages, %d fields%s" % (len(extra), nfields,
    (", %d R.txt symbols absent from table: %s" % (len(missing_syms), missing_syms[:8])) if missing_syms else ""))

# ---------------------------------------------------------------- 5. Robolectric binary-resources config
tc = os.path.join(A.out, "generated-test-resources", "robolectric", "com", "android", "tools")
os.makedirs(tc, exist_ok=True)
with open(os.path.join(tc, "test_config.properties"), "w") as o:
    o.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
            % (os.path.abspath(A.manifest), os.path.abspath(assets), os.path.abspath(apk), A.package))
log("test_config.properties written")
