#!/usr/bin/env python3
"""Developer tool: remakes tools/out-of-build.txt. Starts from an empty list, compiles (mvn -o compile), and adds
every file that kotlinc or javac reports an error in, until the build compiles. Run it after bringing code in.
The second copies of a class that stands twice (tools/second-copies.txt) stay out from the start. Before each
round the project's own classes are removed from target/classes (the unpacked AAR classes stay), so that classes
of an earlier round do not let a file compile that a clean build rejects."""
import os, re, subprocess, sys

HEADER = """# First-commit files (paths under src/main/java) still out of the build: they do not compile yet.
# Each names library classes under minified or invented names that are not bound to the real libraries yet,
# or project classes that the first commit lacks, or a file of this list. tools/out-of-build.py remakes it.
"""
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
out_list = 'tools/out-of-build.txt'
excluded = [l.strip() for l in open('tools/second-copies.txt') if l.strip() and not l.startswith('#')]
open(out_list, 'w').write(HEADER + ''.join(f + '\n' for f in sorted(excluded)))
def clear_project_classes():
    unpacked = 'target/aar/main.unpacked'
    if not os.path.exists(unpacked):
        return
    keep = set(l.strip() for l in open(unpacked))
    for root, _, files in os.walk('target/classes'):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), 'target/classes')
            if f.endswith('.class') and rel not in keep:
                os.remove(os.path.join(root, f))

while True:
    clear_project_classes()
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    if r.returncode == 0:
        break
    failing = sorted(set(re.findall(r'\[ERROR\] (?:file://)?\S*/target/source-set/(\S+?\.(?:kt|java))[:\[]', r.stdout)))
    if not failing:
        sys.exit(r.stdout[-4000:])
    excluded += failing
    open(out_list, 'w').write(HEADER + ''.join(f + '\n' for f in sorted(excluded)))
    print(len(failing), 'more out,', len(excluded), 'in all', flush=True)
print('compiles;', len(excluded), 'files out of the build')
