"""Resource helpers for build/aapt2.sh.

  macros SRC DST                 copy an AAR's res folder, inlining <macro> values (aapt2 2.19 has no macros)
  stable-ids JAVA NAMES PKG      aapt2 stable-id lines for every id in the committed R.java files
  library-r R_TXT AARS OUT       R.java for each library package, from its R.txt and the final ids
  jetify DIR                     point classes built against the old support library at AndroidX
                                 (what Gradle's Jetifier does for such AARs)
"""
import os
import re
import shutil
import sys


def macros(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    found = {}
    pattern = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
    for root, _, files in os.walk(dst):
        for f in files:
            if not f.endswith('.xml') or not os.path.basename(root).startswith('values'):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            if '<macro' not in text:
                continue
            for name, value in pattern.findall(text):
                found[name] = value.strip()
            open(path, 'w', encoding='utf-8').write(pattern.sub('', text))
    if not found:
        return
    use = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for _ in range(5):  # macros may name other macros
        found = {k: use.sub(lambda m: found.get(m.group(1), m.group(0)), v) for k, v in found.items()}
    for root, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'):
                path = os.path.join(root, f)
                text = open(path, encoding='utf-8').read()
                if '@macro/' in text:
                    open(path, 'w', encoding='utf-8').write(use.sub(lambda m: found[m.group(1)], text))


def stable_ids(java_root, names_file, pkg):
    real = {}
    for line in open(names_file):
        m = re.match(r'\S+?:(\w+)/(\S+) = ', line)
        if m:
            real[(m.group(1), re.sub(r'[.:-]', '_', m.group(2)))] = m.group(2)
    seen = {}
    for root, _, files in os.walk(java_root):
        if 'R.java' not in files:
            continue
        kind = None
        for line in open(os.path.join(root, 'R.java'), encoding='utf-8'):
            c = re.search(r'static final class (\w+)', line)
            if c:
                kind = c.group(1)
                continue
            v = re.search(r'static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if v and kind and kind != 'styleable' and (kind, v.group(1)) in real:
                key = (kind, real[(kind, v.group(1))])
                value = int(v.group(2), 0)
                if seen.setdefault(key, value) != value:
                    sys.exit('conflicting ids for %s/%s' % key)
    for (kind, name), value in sorted(seen.items()):
        print('%s:%s/%s = 0x%08x' % (pkg, kind, name, value))


def library_r(r_txt, aars, out):
    final = {}
    for line in open(r_txt):
        parts = line.split(' ', 3)
        final[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    packages = {}
    for name in sorted(os.listdir(aars)):
        symbols = os.path.join(aars, name, 'R.txt')
        manifest = os.path.join(aars, name, 'AndroidManifest.xml')
        if not os.path.isfile(symbols) or os.path.getsize(symbols) == 0 or not os.path.isfile(manifest):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if pkg == 'androidx.navigation.common' or pkg.startswith('com.torredex.'):
            continue  # committed R classes
        entries = packages.setdefault(pkg, {})
        for line in open(symbols):
            parts = line.split(' ', 3)
            if len(parts) >= 3 and (parts[1], parts[2]) in final:
                entries.setdefault(parts[1], {})[parts[2]] = final[(parts[1], parts[2])]
    for pkg, types in packages.items():
        folder = os.path.join(out, *pkg.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w') as w:
            w.write('package %s;\n\npublic final class R {\n' % pkg)
            for kind in sorted(types):
                w.write('  public static final class %s {\n' % kind)
                for name, (jtype, value) in sorted(types[kind].items()):
                    w.write('    public static final %s %s = %s;\n' % (jtype, name, value))
                w.write('  }\n')
            w.write('}\n')


JETIFIER = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]


def jetify(folder):
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    for root, _, files in os.walk(folder):
        for f in files:
            path = os.path.join(root, f)
            data = open(path, 'rb').read()
            if not f.endswith('.class') or b'android/support/' not in data:
                continue
            out, i = bytearray(data[:10]), 10
            count = int.from_bytes(data[8:10], 'big')
            index = 1
            while index < count:
                tag = data[i]
                if tag == 1:
                    length = int.from_bytes(data[i + 1:i + 3], 'big')
                    text = data[i + 3:i + 3 + length].decode('latin-1')
                    for old, new in JETIFIER:
                        text = text.replace(old, new)
                    raw = text.encode('latin-1')
                    out += bytes([1]) + len(raw).to_bytes(2, 'big') + raw
                    i += 3 + length
                else:
                    out += data[i:i + 1 + sizes[tag]]
                    i += 1 + sizes[tag]
                index += 2 if tag in (5, 6) else 1
            out += data[i:]
            open(path, 'wb').write(bytes(out))


if __name__ == '__main__':
    {'macros': macros, 'stable-ids': stable_ids, 'library-r': library_r, 'jetify': jetify}[sys.argv[1]](*sys.argv[2:])
