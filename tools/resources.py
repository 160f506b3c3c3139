#!/usr/bin/env python3
"""Resource step of the Maven build (no Android Gradle plugin here).

python3 tools/resources.py <build dir> <main classpath file> <test classpath file> <excluded list>

1. Unpacks each AAR of the class paths: classes.jar and libs/*.jar into classes/ (test-only AARs into
   test-classes/), res/ into aar-res/<n>/ rewritten so that Debian's aapt (v1, API 29 framework) links it.
2. Merges the AARs' manifest entries into the app manifest.
3. Links src/main/res + the AAR res (and src/main/assets) with aapt into resources.ap_, keeping the ids of the first commit's
   R.java files (public.xml), and writes the R classes the code needs.
4. Stages src/main/java and stubs/java, less tools/excluded.txt, into staged-src/ for kotlinc and javac.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1])
APP_ID = 'com.bridera.ican'
R_PACKAGE = 'com.zenremex.easypay'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R the code imports and the tree lacks: they get the app's full symbol set.
FULL_R = [R_PACKAGE, 'com.pribeza.card', 'com.pribeza.mine', 'com.pribeza.earn', 'com.pribeza.exchange',
          'com.pribeza.callkit', 'com.pay.password', 'com.bridera.ican', 'com.netease.yunxin.nertc.ui',
          'com.lxj.xpopup']
# The first commit's R.java files: their ids are kept (fed to aapt as public.xml), but for attrs: aapt v1
# must give attr the first type id, and those files have anim there and attr at 0x7f04. So these R classes are generated too,
# with the same ids (attrs and styleables aside), and the files stay out of the build.
GIVEN_R = sorted(glob.glob(os.path.join(ROOT, 'src/main/java/**/R.java'), recursive=True))
FULL_R += [open(f, encoding='utf-8').read().split(';')[0].split()[-1] for f in GIVEN_R]
# Raw sounds that utils/NotificationUtils.java names by number.
FIXED = [('raw', 'msg_sound', 0x7f120015), ('raw', 'red_received', 0x7f120016)]


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def classpath(f):
    return [p for p in open(f).read().strip().split(os.pathsep) if p]


def write_if_changed(path, text):
    if os.path.exists(path) and open(path, encoding='utf-8').read() == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


# ---------- 1. AARs ----------
def framework_attrs():
    out = run(['aapt', 'dump', 'resources', FRAMEWORK])
    return set(re.findall(r' android:attr/(\w+):', out))


def android_attr_ids(jar):
    out = run(['javap', '-constants', '-cp', jar, 'android.R$attr'])
    return {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}


def rewrite_res(src, dst, api29, dropped):
    """Copies an AAR's res dir, rewritten for aapt v1 against API 29."""
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*/*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    bad_attr = lambda n: n not in api29
    for d in os.listdir(src):
        for name in os.listdir(os.path.join(src, d)):
            p, q = os.path.join(src, d, name), os.path.join(dst, d, name)
            os.makedirs(os.path.dirname(q), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            s = re.sub(r'<!--.*?-->', '', open(p, encoding='utf-8').read(), flags=re.S)
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'(?<![\w:])@id/', '@+id/', s)
            if d.startswith('values'):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)

                def styleable(m):
                    body, seen, keep = m.group(2), set(), []
                    for a in re.finditer(r'<attr\b([^>]*?)(/>|>.*?</attr>)', body, re.S):
                        n = re.search(r'name="([^"]+)"', a.group(1)).group(1)
                        if n in seen:
                            continue
                        seen.add(n)
                        if n.startswith('android:'):
                            if bad_attr(n[8:]):
                                dropped.setdefault(m.group(1), set()).add(n[8:])
                                continue
                            keep.append('<attr name="%s"/>' % n)
                        else:
                            keep.append(a.group(0))
                    return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), ''.join(keep))
                s = re.sub(r'<declare-styleable name="([^"]+)"[^>]*>(.*?)</declare-styleable>', styleable, s, flags=re.S)
                s = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                           lambda m: '' if bad_attr(m.group(1)) else m.group(0), s)
            else:
                s = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: '' if bad_attr(m.group(1)) else m.group(0), s)
            with open(q, 'w', encoding='utf-8') as f:
                f.write(s)


def unpack_aars(main_cp, test_cp, api29):
    aars, dropped = [], {}
    main_set = set(main_cp)
    for scope, paths in (('main', main_cp), ('test', [p for p in test_cp if p not in main_set])):
        for aar in paths:
            if not aar.endswith('.aar'):
                continue
            key = os.path.basename(aar)[:-4]
            dest = os.path.join(OUT, 'aars', key)
            stamp = os.path.join(dest, '.done')
            target = os.path.join(OUT, 'classes' if scope == 'main' else 'test-classes')
            if not os.path.exists(stamp):
                shutil.rmtree(dest, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(dest)
                for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs/*.jar')):
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for n in z.namelist():
                                if not n.startswith('META-INF/') or n.startswith('META-INF/services/') or n.endswith('.kotlin_module'):
                                    z.extract(n, target)
                if os.path.isdir(os.path.join(dest, 'res')) and scope == 'main':
                    rewrite_res(os.path.join(dest, 'res'), os.path.join(dest, 'res29'), api29, {})
                open(stamp, 'w').close()
            if scope == 'main':
                manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
                pkg = re.search(r'package="([^"]+)"', manifest).group(1)
                aars.append((key, pkg, dest, manifest))
    # the dropped attrs are needed for every AAR, also those unpacked by an earlier build
    for key, pkg, dest, manifest in aars:
        if os.path.isdir(os.path.join(dest, 'res')):
            collect_dropped(os.path.join(dest, 'res'), api29, dropped)
    return aars, dropped


def collect_dropped(res, api29, dropped):
    for f in glob.glob(os.path.join(res, 'values*/*.xml')):
        s = open(f, encoding='utf-8').read()
        for m in re.finditer(r'<declare-styleable name="([^"]+)"[^>]*>(.*?)</declare-styleable>', s, re.S):
            for n in re.findall(r'<attr\b[^>]*?name="android:(\w+)"', m.group(2)):
                if n not in api29:
                    dropped.setdefault(m.group(1), set()).add(n)


# ---------- 2. manifest ----------
def merge_manifest(aars):
    app = open(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
    top, inner = [], []
    for key, pkg, dest, m in aars:
        m = m.replace('${applicationId}', APP_ID)
        m = re.sub(r'<!--.*?-->', '', m, flags=re.S)
        for e in re.finditer(r'<(uses-permission|permission)\b[^>]*/>', m):
            if 'tools:node="remove"' not in e.group(0) and e.group(0) not in top:
                top.append(e.group(0))
        a = re.search(r'<application\b[^>]*?(?:/>|>(.*?)</application>)', m, re.S)
        if a and a.group(1):
            inner.append(a.group(1))
    # one element per (tag, name): the children of a repeated one (e.g. Firebase's ComponentDiscoveryService,
    # declared by each Firebase AAR with its own registrars) are joined under the first
    elements, order = {}, []
    for m in re.finditer(r'<(\w[\w-]*)\b([^>]*?)(?:/>|>(.*?)</\1>)', '\n'.join(inner), re.S):
        name = re.search(r'android:name="([^"]+)"', m.group(2))
        key = (m.group(1), name.group(1) if name else m.group(2))
        if key not in elements:
            elements[key] = [m.group(1), m.group(2), []]
            order.append(key)
        if m.group(3) and m.group(3).strip() not in elements[key][2]:
            elements[key][2].append(m.group(3).strip())
    merged = '\n'.join('<%s%s>%s</%s>' % (t, a, '\n'.join(c), t) for t, a, c in (elements[k] for k in order))
    merged = re.sub(r'\s(tools:[\w]+)="[^"]*"', '', merged)
    for p in top:
        p = re.sub(r'\s(tools:[\w]+)="[^"]*"', '', p)
        name = re.search(r'android:name="([^"]+)"', p)
        if name and ('"%s"' % name.group(1)) not in app:
            app = app.replace('<application', p + '\n    <application', 1)
    app = app.replace('</application>', merged + '\n    </application>', 1)
    app = app.replace('${applicationId}', APP_ID)
    path = os.path.join(OUT, 'AndroidManifest.xml')
    write_if_changed(path, app)
    return path


# ---------- 3. aapt and R ----------
def given_ids():
    ids = []
    for f in GIVEN_R:
        cur = None
        for line in open(f, encoding='utf-8'):
            c = re.search(r'class (\w+) \{', line)
            if c:
                cur = c.group(1)
                continue
            m = re.search(r'\b(\w+)\s*=\s*(\d{10})\s*;', line)
            if m and cur not in ('styleable', 'R', 'attr', 'anim'):
                ids.append((cur, m.group(1), int(m.group(2))))
    return sorted(set(ids + FIXED))


def aapt(manifest, res_dirs, gen, extra=None):
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '--max-res-version', '29',
           '-M', manifest, '-I', FRAMEWORK, '-F', os.path.join(OUT, 'resources.ap_'),
           '--output-text-symbols', gen, '-m', '-J', gen]
    for d in res_dirs + ([extra] if extra else []):
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    run(cmd)
    return os.path.join(gen, 'R.txt')


def read_rtxt(path):
    rows = []
    for line in open(path):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
        if m:
            rows.append(m.groups())
    return rows


def r_class(pkg, rows, dropped, attr_ids):
    """Writes R.java of pkg from R.txt rows (a styleable's index entries follow its array)."""
    types, arrays, cur = {}, [], None
    for kind, typ, name, val in rows:
        if typ != 'styleable':
            types.setdefault(typ, []).append((name, val))
        elif kind == 'int[]':
            cur = [name, [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', val)], []]
            arrays.append(cur)
        elif cur and name.startswith(cur[0] + '_'):
            cur[2].append((name, int(val)))
    out = ['package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(types):
        out.append('  public static final class %s {' % typ)
        out += ['    public static final int %s = %s;' % (n, v) for n, v in types[typ]]
        out.append('  }')
    if arrays:
        out.append('  public static final class styleable {')
        for name, vals, idx in arrays:
            members = [(vals[i], n) for n, i in idx if i < len(vals)]
            members += [(attr_ids[a], '%s_android_%s' % (name, a)) for a in sorted(dropped.get(name, ()))
                        if a in attr_ids]
            arr = sorted(set(vals) | {v for v, n in members})
            out.append('    public static final int[] %s = { %s };' % (name, ', '.join('0x%08x' % x for x in arr)))
            out += ['    public static final int %s = %d;' % (n, arr.index(v)) for v, n in members]
        out.append('  }')
    out.append('}')
    return '\n'.join(out) + '\n'


def write_r(rtxt, aars, dropped, attr_ids, gen_src):
    rows = read_rtxt(rtxt)
    have = {(t, n) for k, t, n, v in rows}
    for pkg in FULL_R:
        write_if_changed(os.path.join(gen_src, pkg.replace('.', '/'), 'R.java'),
                         r_class(pkg, rows, dropped, attr_ids))
    done = set(FULL_R)
    for key, pkg, dest, m in aars:
        p = os.path.join(dest, 'R.txt')
        if pkg in done or not os.path.exists(p) or not os.path.getsize(p):
            continue
        done.add(pkg)
        names = {(t, n) for k, t, n, v in read_rtxt(p)}
        own = [r for r in rows if (r[1], r[2]) in names]
        missing = [('int', t, n, '0') for t, n in names - have if t != 'styleable']
        write_if_changed(os.path.join(gen_src, pkg.replace('.', '/'), 'R.java'),
                         r_class(pkg, own + missing, dropped, attr_ids))


# ---------- 4. sources ----------
def stage_sources(gen_src):
    excluded = set()
    ex = sys.argv[4]
    if os.path.exists(ex):
        excluded = {l.strip() for l in open(ex) if l.strip() and not l.startswith('#')}
    dst = os.path.join(OUT, 'staged-src')
    wanted = {}
    for base in ('src/main/java', 'stubs/java'):
        top = os.path.join(ROOT, base)
        for d, _, fs in os.walk(top):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    p = os.path.join(d, f)
                    rel = os.path.relpath(p, ROOT)
                    if rel not in excluded and p not in GIVEN_R:
                        wanted[os.path.relpath(p, top)] = p
    for d, _, fs in os.walk(gen_src):
        for f in fs:
            p = os.path.join(d, f)
            wanted.setdefault(os.path.relpath(p, gen_src), p)
    for d, _, fs in os.walk(dst):
        for f in fs:
            p = os.path.join(d, f)
            if os.path.relpath(p, dst) not in wanted:
                os.remove(p)
    for rel, src in wanted.items():
        q = os.path.join(dst, rel)
        if os.path.exists(q) and os.path.getmtime(q) == os.path.getmtime(src) and os.path.getsize(q) == os.path.getsize(src):
            continue
        os.makedirs(os.path.dirname(q), exist_ok=True)
        shutil.copy2(src, q)


def main():
    main_cp, test_cp = classpath(sys.argv[2]), classpath(sys.argv[3])
    android_all = next(p for p in test_cp + main_cp if 'android-all' in p)
    api29 = framework_attrs()
    aars, dropped = unpack_aars(main_cp, test_cp, api29)
    manifest = merge_manifest(aars)
    res_dirs = [os.path.join(ROOT, 'src/main/res')] + [os.path.join(d, 'res29') for k, p, d, m in aars
                                                         if os.path.isdir(os.path.join(d, 'res29'))]
    gen = os.path.join(OUT, 'aapt')
    rtxt = aapt(manifest, res_dirs, gen)
    have = {(t, n) for k, t, n, v in read_rtxt(rtxt)}
    pub = os.path.join(OUT, 'public-res')
    lines = ['<public type="%s" name="%s" id="0x%08x"/>' % (t, n, v)
             for t, n, v in given_ids() if (t, n) in have]
    lines += ['<item type="id" name="%s"/>' % n for t, n, v in given_ids() if t == 'id' and (t, n) in have]
    write_if_changed(os.path.join(pub, 'values', 'public.xml'),
                     '<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    rtxt = aapt(manifest, res_dirs, gen, pub)
    gen_src = os.path.join(OUT, 'generated-r')
    write_r(rtxt, aars, dropped, android_attr_ids(android_all), gen_src)
    # the build's flavour: application id com.bridera.ican is the "ican" flavour (utils/FlavorUtils)
    write_if_changed(os.path.join(gen_src, R_PACKAGE.replace('.', '/'), 'BuildConfig.java'),
                     'package %s;\n\npublic final class BuildConfig {\n  public static final String FLAVOR = "ican";\n}\n'
                     % R_PACKAGE)
    cfg = os.path.join(OUT, 'test-classes/com/android/tools/test_config.properties')
    write_if_changed(cfg, 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                     % (manifest, os.path.join(OUT, 'resources.ap_'), R_PACKAGE))
    stage_sources(gen_src)


if __name__ == '__main__':
    main()
