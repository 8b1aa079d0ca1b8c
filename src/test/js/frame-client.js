// Drives the FrameUI home page in headless Chromium, one scenario a run: node frame-client.js <scenario> <base URL>
const assert = require('assert');
const { chromium } = require('playwright-core');
const [scenario, base] = process.argv.slice(2);

const text = async (aPage, aSelector) => (await aPage.textContent(aSelector)).replace(/\s+/g, ' ');
const call = (aPage, aMethod) => aPage.waitForRequest(aRequest => aRequest.url().endsWith('/' + aMethod));

const scenarios = {
    async navigator(aPage) {
        assert.deepEqual(await aPage.$$eval('.k-panelbar > li > span', aGroups => aGroups.map(aGroup => aGroup.textContent.trim())),
            ['Home', 'Services', 'Portals']);
        assert.match(await aPage.getAttribute('#pnContentFrame', 'src'), /\/pss\/caseview\/PSS\/WELCOME\?IsRunInFrameUI=true/);
        await aPage.click('.k-panelbar > li:nth-child(2) > span');
        await aPage.click('text=My orders');
        assert.match(await aPage.getAttribute('#pnContentFrame', 'src'), /\/pss\/caseview\/PSS\/ORDERS\?/);
        await aPage.click('.k-panelbar > li:nth-child(3) > span');
        await aPage.click('text=Facility desk');
        assert.match(await aPage.getAttribute('#pnContentFrame', 'src'), /\/pss\/home\/PSS\/FACILITY\?/);
        await aPage.click('.k-panelbar > li:nth-child(1) > span');
        assert.match(await aPage.getAttribute('#pnContentFrame', 'src'), /\/pss\/caseview\/PSS\/WELCOME\?/);
    },

    async userDetails(aPage) {
        await aPage.click('#pnUserDetails');
        const details = await text(aPage, '#pnUserDetailsBox');
        ['User namealice', 'Alice Jansen', 'alice@example.org', '+31 20 555 0101', 'Data sectionMain property set', 'Alarms: 2']
            .forEach(aShown => assert.ok(details.includes(aShown), details));
        assert.match(await aPage.getAttribute('#pnUserDetailsBox a', 'href'), /^\/webclient\/workspace\/\?entryName=Alarms/);
        // The alarm count is asked again after alarmNotificationDelay: 21 minutes; activity keeps the session.
        await aPage.mouse.move(600, 20);
        await aPage.clock.fastForward('11:00');
        await aPage.mouse.move(610, 20);
        await Promise.all([call(aPage, 'getAlarmNotificationCount'), aPage.clock.fastForward('10:00')]);
    },

    async aboutBox(aPage) {
        await aPage.click('#pnAbout');
        await aPage.waitForSelector('#pnAboutBox table');
        const about = await text(aPage, '#pnAboutBox');
        ['Release2026.2', 'Application serverappserver', 'Signed in asalice', 'DEVELOPMENT MODE',
            'Copyright 2026 Example Corporation'].forEach(aShown => assert.ok(about.includes(aShown), about));
    },

    async referenceDate(aPage) {
        assert.equal(await aPage.textContent('#pnReferenceDateValue'), '');
        await aPage.click('#pnSelectAnotherDate');
        await aPage.fill('#pnReferenceDatePicker', '12/24/2026');
        const [request] = await Promise.all([call(aPage, 'setReferenceDate'), aPage.waitForNavigation(),
            aPage.press('#pnReferenceDatePicker', 'Enter')]);
        assert.equal(request.postData(), '["24/12/2026"]');
        await aPage.waitForSelector('.k-panelbar');
        assert.equal(await aPage.textContent('#pnReferenceDateValue'), '24-12-2026');
        await aPage.click('#pnSelectAnotherDate');
        await Promise.all([aPage.waitForNavigation(), aPage.click('#pnUseReferenceDate')]);
        await aPage.waitForSelector('.k-panelbar');
        assert.equal(await aPage.textContent('#pnReferenceDateValue'), '');
    },

    async help(aPage) {
        await aPage.context().route('https://help.example.org/**', aRoute => aRoute.fulfill({ body: 'help' }));
        const [help] = await Promise.all([aPage.waitForEvent('popup'), aPage.click('#pnHelp')]);
        await help.waitForLoadState();
        assert.equal(help.url(), 'https://help.example.org/frameui/index.html');
    },

    async session(aPage) {
        await aPage.mouse.move(600, 20);
        await Promise.all([call(aPage, 'keepalivePing'), aPage.clock.fastForward('11:00')]);
        // No activity for the session timeout: 20 minutes.
        await Promise.all([call(aPage, 'logout'), aPage.waitForURL(base + '/?0'), aPage.clock.fastForward('21:00')]);
    },

    // Without the general system settings getUserInfo fails as the page starts.
    async errorDialog(aPage) {
        await aPage.waitForSelector('.k-window:has-text("getUserInfo: The system settings are not available.")');
    },

    async errorConsole(aPage, aLogged) {
        const message = 'getUserInfo: The system settings are not available.';
        if (!aLogged.includes(message)) {
            await aPage.waitForEvent('console', aMessage => aMessage.text() === message);
        }
        assert.equal(await aPage.$('.k-window:has-text("getUserInfo")'), null);
    }
};

(async () => {
    const browser = await chromium.launch({ executablePath: '/usr/bin/chromium', args: ['--no-sandbox', '--disable-gpu',
        '--disable-quic', '--no-first-run', '--disable-background-networking', '--disable-component-update', '--disable-sync'] });
    try {
        const page = await browser.newPage({ viewport: { width: 1280, height: 800 } });
        const errors = [];
        const logged = [];
        page.on('pageerror', aError => errors.push(aError.message));
        page.on('console', aMessage => (aMessage.type() === 'error' ? errors : logged).push(aMessage.text()));
        await page.clock.install();
        await page.goto(base + '/home/PSS/PORTAL');
        await page.waitForSelector('.k-panelbar');
        await scenarios[scenario](page, logged);
        // A failed call shows in the console as the failed request only.
        assert.deepEqual(errors.filter(aError => !aError.includes('status of 500')), []);
    } finally {
        await browser.close();
    }
})().catch(aError => {
    console.error(aError);
    process.exit(1);
});
