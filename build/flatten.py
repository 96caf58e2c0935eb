#!/usr/bin/env python3
"""Flatten Android (AAR) deps for Maven: collect the graph of build/android-deps.pom with
`dependency:tree -Dverbose` (POMs only), take the highest version of each group:artifact
(as Gradle does), take the type from that version's POM <packaging>, and write them with
*:* exclusions between the markers in pom.xml. Re-run after changing android-deps.pom."""
import os, re, subprocess, sys
spec = 'build/android-deps.pom'; pom = 'pom.xml'
repo = os.path.expanduser('~/.m2/repository')
# the project's pom names these itself (Kotlin, coroutines, serialization at its own versions)
skip = re.compile(r'^(org\.jetbrains\.kotlin:.*|org\.jetbrains:annotations|org\.jetbrains\.kotlinx:(kotlinx-coroutines|kotlinx-serialization|atomicfu).*)$')
# groups whose artifacts Gradle keeps at one version (constraints in .module files, absent from POMs)
ALIGN = re.compile(r'^androidx\.(lifecycle|navigation|activity|fragment|savedstate|emoji2|appcompat|arch\.core|collection):|^androidx\.core:core(-ktx)?$')
def vkey(v): return [(int(x) if x.isdigit() else -1) for x in re.split(r'[.-]', v)]
def packaging(g, a, v):
    p = f'{repo}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom'
    if not os.path.exists(p):
        if subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                          capture_output=True).returncode:
            missing.append(f'{g}:{a}:{v}'); return 'jar'
    m = re.search(r'<packaging>\s*(\w+)\s*</packaging>', open(p).read())
    return m.group(1) if m else 'jar'
os.makedirs('target', exist_ok=True)
pins = {}
missing = []
for it in range(30):
    s = open(spec).read()
    mgmt = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>'
                   for (g, a), v in sorted(pins.items()) for t in ('jar', 'aar'))
    s = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', s, flags=re.S)
    s = s.replace('<dependencies>', f'<dependencyManagement><dependencies>{mgmt}</dependencies></dependencyManagement><dependencies>', 1)
    open('target/android-deps.pom', 'w').write(s)
    r = subprocess.run(['mvn', '-B', '-f', 'target/android-deps.pom', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose',
                        '-DoutputFile=tree.txt'], capture_output=True, text=True)
    m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout)
    if m:  # exact-version ranges [x,x] that disagree: pin the highest and collect again
        for chain in m.group(1).split(', '):
            g, a, t, v = chain.split(' -> ')[-1].split(':')[:4]
            v = v.strip('[]').split(',')[0]
            if vkey(v) > vkey(pins.get((g, a), '0')): pins[(g, a)] = v
        continue
    if r.returncode: sys.exit(r.stdout[-3000:])
    nodes = {}
    for line in open('target/tree.txt').read().splitlines()[1:]:
        m = re.search(r'([\w.-]+):([\w.-]+):(\w+):([\w.-]+):(\w+)', line)
        if not m: continue
        g, a, t, v, sc = m.groups()
        if skip.match(f'{g}:{a}'): continue
        n = nodes.setdefault((g, a), {'v': set(), 'sc': set()})
        n['v'].add(v); n['sc'].add(sc)
        for mv in re.findall(r'version managed from ([\w.-]+)', line): n['v'].add(mv)
    top = {k: max(n['v'], key=vkey) for k, n in nodes.items()}
    gmax = {}
    for (g, a), v in top.items():
        if ALIGN.match(f'{g}:{a}'):
            key = g if g != 'androidx.core' else 'androidx.core:core'
            gmax[key] = max(gmax.get(key, v), v, key=vkey)
    for (g, a) in top:
        if ALIGN.match(f'{g}:{a}'): top[(g, a)] = gmax[g if g != 'androidx.core' else 'androidx.core:core']
    new = {k: v for k, v in top.items() if pins.get(k) != v}
    if not new: break
    pins.update(new)
out = []
for (g, a), v in sorted(top.items()):
    t = packaging(g, a, v)
    sc = 'runtime' if nodes[(g, a)]['sc'] == {'runtime'} else 'compile'  # zxing-android-embedded says scope 'api'
    out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
               + (f'<type>{t}</type>' if t != 'jar' else '') + (f'<scope>{sc}</scope>' if sc != 'compile' else '')
               + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
if missing: sys.exit('not served (pick other versions in ' + spec + '): ' + ' '.join(missing))
p = open(pom).read()
p = re.sub(r'(<!-- BEGIN flattened android deps[^\n]*\n).*?(\s*<!-- END flattened android deps -->)',
           lambda m: m.group(1) + '\n'.join(out) + m.group(2), p, flags=re.S)
open(pom, 'w').write(p)
print(f'{len(out)} flattened deps written to {pom} after {it + 1} passes')
