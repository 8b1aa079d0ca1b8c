// Joins Kendo UI's CommonJS modules, from kendo.ui.core through all it requires, into one browser script that
// runs on the page's jQuery. Usage: node kendo-bundle.js <kendo-ui-core js folder> <output file>
const fs = require('fs');
const path = require('path');
const [folder, output] = process.argv.slice(2);

const sources = {};
(function add(aName) {
    if (!(aName in sources)) {
        sources[aName] = fs.readFileSync(path.join(folder, aName + '.min.js'), 'utf8');
        for (const match of sources[aName].matchAll(/require\("\.\/([^"]+)"\)/g)) {
            add(match[1]);
        }
    }
})('kendo.ui.core');

let script = '(function () {\nvar definitions = {}, modules = { jquery: { exports: window.jQuery } };\n' +
    'function require(aName) {\n    var name = aName.replace("./", "");\n    if (!modules[name]) {\n' +
    '        modules[name] = { exports: {} };\n        definitions[name](modules[name], modules[name].exports, require);\n' +
    '    }\n    return modules[name].exports;\n}\n';
for (const name in sources) {
    script += 'definitions["' + name + '"] = function (module, exports, require) {\n' + sources[name] + '\n};\n';
}
fs.writeFileSync(output, script + 'require("kendo.ui.core");\n})();\n');
