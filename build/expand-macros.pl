#!/usr/bin/perl
# aapt 1 knows no <macro> (aapt2, material >= 1.7): substitute @macro/NAME by its text in every
# XML file under the res dir given, then drop the <macro> elements.
use strict; use warnings; use File::Find;
my $res = shift or die "usage: expand-macros.pl RESDIR\n";
my (@files, %m);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
for my $f (@files) {
  next unless $f =~ m{/values[^/]*/};
  open my $h, '<', $f or die; local $/; my $t = <$h>; close $h;
  while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2; }
}
exit 0 unless %m;
for (1..10) { my $n = 0; for my $k (keys %m) { $n += ($m{$k} =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge) } last unless $n; }
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $t = <$h>; close $h;
  my $o = $t;
  $t =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
  $t =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f\n"}ge;
  if ($t ne $o) { open my $w, '>', $f or die; print $w $t; close $w; }
}
print scalar(keys %m), " macros expanded in $res\n";
